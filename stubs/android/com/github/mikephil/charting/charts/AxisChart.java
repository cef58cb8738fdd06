// Stand-in for a chart with axes (shared by line, bar and combined charts): a Chart with an x axis, a left and a right y axis, a viewport and touch/drawing settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AxisChart<D> extends Chart<D> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();

    public AxisChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDrawGridBackground(boolean draw) {
        keep("drawGridBackground", draw);
    }

    public void setDrawBarShadow(boolean draw) {
        keep("drawBarShadow", draw);
    }

    public void setDrawBorders(boolean draw) {
        keep("drawBorders", draw);
    }

    public void setBorderColor(int color) {
        keep("borderColor", color);
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        keep("highlightFullBarEnabled", enabled);
    }

    public void setTouchEnabled(boolean enabled) {
        keep("touchEnabled", enabled);
    }

    public void setDragEnabled(boolean enabled) {
        keep("dragEnabled", enabled);
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        keep("dragDecelerationEnabled", enabled);
    }

    public void setScaleEnabled(boolean enabled) {
        keep("scaleEnabled", enabled);
    }

    public void setScaleXEnabled(boolean enabled) {
        keep("scaleXEnabled", enabled);
    }

    public void setScaleYEnabled(boolean enabled) {
        keep("scaleYEnabled", enabled);
    }

    public void setPinchZoom(boolean enabled) {
        keep("pinchZoom", enabled);
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        keep("doubleTapToZoomEnabled", enabled);
    }
}
