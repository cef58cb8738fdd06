// Stand-in for a part of a chart (description, legend, axis): on or off, its text colour and size, and the other settings it is given.
package com.github.mikephil.charting.components;

import java.util.HashMap;
import java.util.Map;

public class ChartComponent {

    private boolean enabled = true;
    private final Map<String, Object> settings = new HashMap<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        keep("textColor", color);
    }

    public void setTextSize(float size) {
        keep("textSize", size);
    }

    /** A setting as given (e.g. "textColor"), or null when it was never set. */
    public Object getSetting(String name) {
        return settings.get(name);
    }

    protected void keep(String name, Object value) {
        settings.put(name, value);
    }
}
