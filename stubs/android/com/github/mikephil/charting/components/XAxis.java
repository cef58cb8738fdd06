// Stand-in for the chart library's x axis: an Axis with a position and label placement settings.
package com.github.mikephil.charting.components;

public class XAxis extends Axis {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setCenterAxisLabels(boolean center) {
        keep("centerAxisLabels", center);
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
        keep("avoidFirstLastClipping", avoid);
    }
}
