// Stand-in for the chart library's bar data: bar data sets; it takes the bar width and grouping, which only place bars for drawing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BarData extends ChartData<BarDataSet> {

    public BarData() {
        super(new ArrayList<>());
    }

    public void setBarWidth(float barWidth) {
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }
}
