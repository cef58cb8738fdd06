// Stand-in for the chart library's y axis: an Axis on the left or the right side, which data sets name as their AxisDependency.
package com.github.mikephil.charting.components;

public class YAxis extends Axis {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
