// Stand-in for a chart view (shared by all charts): a plain View that keeps its data, description, legend and settings and draws nothing itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.HashMap;
import java.util.Map;

public class Chart<D> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Map<String, Object> settings = new HashMap<>();
    private D data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        this.data = data;
    }

    /** The data last set, or null. */
    public D getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** A setting as given (e.g. "dragEnabled"), or null when it was never set. */
    public Object getSetting(String name) {
        return settings.get(name);
    }

    protected void keep(String name, Object value) {
        settings.put(name, value);
    }
}
