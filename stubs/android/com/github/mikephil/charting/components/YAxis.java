// Stand-in for the chart library's y axis: an Axis on the left or the right side, which data sets name as their AxisDependency.
package com.github.mikephil.charting.components;

public class YAxis extends Axis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
