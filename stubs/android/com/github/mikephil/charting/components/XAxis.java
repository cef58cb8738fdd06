// Stand-in for the chart library's x axis: an Axis that takes a position and label placement settings.
package com.github.mikephil.charting.components;

public class XAxis extends Axis {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setCenterAxisLabels(boolean center) {
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
    }
}
