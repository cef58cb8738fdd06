// Stand-in for the chart library's pie slice: a value kept as the Entry's y (its label is not drawn).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(0f, value);
    }
}
