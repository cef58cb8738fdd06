// Stand-in for the chart library's percent formatter: a ValueFormatter for a pie chart's values, which this stand-in never draws.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {

    public PercentFormatter(PieChart chart) {
    }
}
