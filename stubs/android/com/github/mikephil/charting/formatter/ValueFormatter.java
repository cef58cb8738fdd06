// Stand-in for the chart library's value formatter: turns a value or axis position into the text a chart would show; callers override getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
