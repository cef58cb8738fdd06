// Stand-in for the chart library's bar: an Entry whose y is the bar's height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
