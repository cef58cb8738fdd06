// Stand-in for the chart library's viewport: keeps the zoom/pan matrix a chart is given.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix matrix = new Matrix();

    /** Replaces the matrix with newMatrix and returns it; redraws the chart when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }

    public Matrix getMatrix() {
        return matrix;
    }
}
