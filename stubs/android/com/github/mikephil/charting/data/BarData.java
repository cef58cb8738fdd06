// Stand-in for the chart library's bar data: bar data sets with a bar width, and grouping that places the i-th bars of all sets side by side.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.8f;

    public BarData() {
        super(new ArrayList<>());
    }

    /** In x units; 0.8 until set. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Moves the bars into groups, group i holding the i-th bar of every set in set order. Groups
     * start at fromX and follow each other without gaps; each is groupSpace plus, per set,
     * barWidth + barSpace wide, with half the groupSpace on each side, and each bar sits in the
     * middle of its barWidth + barSpace slot.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = getDataSets().size();
        float slot = getBarWidth() + barSpace;
        float groupWidth = groupSpace + sets * slot;
        for (int k = 0; k < sets; k++) {
            BarDataSet set = getDataSets().get(k);
            for (int i = 0; i < set.getEntries().size(); i++) {
                set.getEntries().get(i).setX(fromX + i * groupWidth + groupSpace / 2 + k * slot + slot / 2);
            }
        }
    }
}
