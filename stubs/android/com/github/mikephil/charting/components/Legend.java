// Stand-in for the chart library's legend: its key form, alignment and the custom entries it is given.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ChartComponent {

    public enum LegendForm {
        SQUARE, NONE
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    private LegendForm form = LegendForm.SQUARE;
    private List<LegendEntry> entries = new ArrayList<>();

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        keep("horizontalAlignment", alignment);
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        keep("verticalAlignment", alignment);
    }

    /** The legend shows these entries instead of the data sets' labels. */
    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }
}
