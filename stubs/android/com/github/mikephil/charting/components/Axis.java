// Stand-in for a chart axis (shared by XAxis and YAxis): its range, label count, label formatter and drawing settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class Axis extends ChartComponent {

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** NaN until set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** NaN until set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        keep("forceLabelCount", force);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        keep("granularity", granularity);
    }

    public void setDrawGridLines(boolean draw) {
        keep("drawGridLines", draw);
    }

    public void setDrawAxisLine(boolean draw) {
        keep("drawAxisLine", draw);
    }

    public void setDrawLabels(boolean draw) {
        keep("drawLabels", draw);
    }
}
