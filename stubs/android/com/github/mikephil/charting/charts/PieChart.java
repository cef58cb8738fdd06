// Stand-in for the chart library's pie chart: a Chart holding PieData, with whether values show as percents of the total and other settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True: each slice's value is shown as its percent of the sum of the slices. */
    public void setUsePercentValues(boolean use) {
        usePercentValues = use;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean draw) {
        keep("drawHoleEnabled", draw);
    }

    public void setRotationEnabled(boolean enabled) {
        keep("rotationEnabled", enabled);
    }

    public void setDrawEntryLabels(boolean draw) {
        keep("drawEntryLabels", draw);
    }
}
