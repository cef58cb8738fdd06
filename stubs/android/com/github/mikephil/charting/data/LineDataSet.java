// Stand-in for the chart library's line data set: a DataSet of entries with line and circle settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void disableDashedLine() {
        keep("dashedLine", false);
    }

    public void setCircleHoleColor(int color) {
        keep("circleHoleColor", color);
    }

    public void setCircleColor(int color) {
        keep("circleColor", color);
    }

    public void setCircleRadius(float radius) {
        keep("circleRadius", radius);
    }

    public void setLineWidth(float width) {
        keep("lineWidth", width);
    }
}
