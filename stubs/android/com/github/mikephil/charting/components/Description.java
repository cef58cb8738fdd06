// Stand-in for the chart library's description label: only switched on or off by the callers.
package com.github.mikephil.charting.components;

public class Description extends ChartComponent {
}
