// Stand-in for a part of a chart (description, legend, axis): takes the switch and text settings the callers give and draws nothing.
package com.github.mikephil.charting.components;

public class ChartComponent {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
