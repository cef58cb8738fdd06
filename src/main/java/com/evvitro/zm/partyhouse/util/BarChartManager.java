/*
 * Wraps an MPAndroidChart bar chart to draw grouped percentage bars. The constructor caches the
 * chart's three axes. showMoreBarChart then styles the chart through initLineChart, builds one
 * coloured data set per inner value list, installs percent formatters, groups the bars and hands
 * the data to the chart. setXAxis can later fix the visible x range and label count and redraw.
 */
package com.evvitro.zm.partyhouse.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 分组柱状图的初始化设置和数据加载
 *
 */
public class BarChartManager {
    private BarChart mBarChart;
    private YAxis leftAxis;    //左侧Y轴
    private YAxis rightAxis;
    private XAxis xAxis;       //X轴
    private DecimalFormat mFormat;

    //图表的初始化设置
    private void initLineChart(List<Integer> colors) {
        mFormat = new DecimalFormat("#,###.##");
        //设置图表背景色
        mBarChart.setBackgroundColor(Color.TRANSPARENT);
        //是否有背景格网
        mBarChart.setDrawGridBackground(false);
        //阴影效果
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.WHITE);
        mBarChart.setHighlightFullBarEnabled(false);
        //是否允许拖动
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);
        //是否允许缩放
        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);
        //是否允许轴同时拉伸
        mBarChart.setPinchZoom(false);
        //是否允许双击
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDragDecelerationEnabled(true);
        //绘制表格框
        mBarChart.setDrawBorders(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.getLegend().setForm(Legend.LegendForm.NONE);
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴间隔
        xAxis.setGranularity(1f);
        //不绘制X轴表格线
        xAxis.setDrawGridLines(false);
        //X轴标签居中显示
        xAxis.setCenterAxisLabels(true);
        //左侧Y轴表格
        leftAxis.setDrawGridLines(false);
        // The left axis is pinned to 0–100 to match the percent labels applied in
        // showMoreBarChart.
        rightAxis.setAxisMinimum(0f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setTextSize(8);
        leftAxis.setTextColor(Color.WHITE);
        //右侧Y轴不显示
        rightAxis.setEnabled(false);
    }

    //展示分组柱状图
    public void showMoreBarChart(List<Float> xAxisValues,List<List<Float>> test, List<String> names, List<Integer> colors) {
        //条形图数据保存
        BarData barData = new BarData();

        initLineChart(colors);
        // Each inner list becomes one data set, and its j-th value sits at xAxisValues.get(j).
        // Every inner list must be no longer than xAxisValues, and names and colors need at least
        // test.size() entries, or get() throws.
        for (int i = 0; i < test.size(); i++) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < test.get(i).size(); j++) {
                entries.add(new BarEntry(xAxisValues.get(j), test.get(i).get(j)));
            }
            BarDataSet barDataSet = new BarDataSet(entries,names.get(i));
            barDataSet.setColor(colors.get(i));
            barDataSet.setValueTextColor(Color.WHITE);
            barDataSet.setValueTextSize(6f);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(barDataSet);
        }

        //设置单位
        barData.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Bar value labels keep the float's fractional digits, while left-axis labels
                // below are truncated to whole numbers.
                return value + "%";
            }

        });
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value+"%";
            }
        });
        xAxis.setLabelCount(xAxisValues.size()-1,false);
        // The library's group width is sets × (barWidth + barSpace) + groupSpace. With 2 sets:
        // width 0.35/10×9 = 0.315 and space 0.44/10 = 0.044, giving 2×0.359 + 0.3 = 1.018. Since
        // both terms scale by 1/n, any set count gives the same 1.018.
        double proportion = 0.7/test.size();
        double gap = 0.88;
        double space = gap /test.size();

        barData.setBarWidth((float)(proportion/10*9));
        final String[] values = {"出租率","日场出租率","夜场出租率","平时场出租率","节假日出租率"};

        // An axis value gets a label only when it equals xAxisValues.get(i) − 1 exactly. The label
        // is then taken by position from the fixed five-name array, and any other value gets an
        // empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                for(int i=0;i<xAxisValues.size();i++){
                    if(value == xAxisValues.get(i)-1){
                        return values[i];
                    }
                }
                return "";
            }
        });
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.WHITE);
        // Grouping moves every entry's x to its group slot starting at 0. It must follow
        // setBarWidth, because the library reads the current width when spacing bars.
        barData.groupBars(0f, 0.3f, (float)(space/10));
        mBarChart.setData(barData);

    }

    /**
     * Callers set the range after showMoreBarChart has loaded data; invalidate forces an immediate
     * redraw with the new bounds.
     */
    public void setXAxis(float maxVisibleX,float minVisibleX,int count){
        xAxis.setAxisMaximum(maxVisibleX);
        xAxis.setAxisMinimum(minVisibleX);
        xAxis.setLabelCount(count,false);
        mBarChart.invalidate();
    }

    /**
     * The axes are cached here because initLineChart and the formatters use them without null
     * checks.
     */
    public BarChartManager(BarChart mBarChart) {
        this.mBarChart = mBarChart;
        this.leftAxis = mBarChart.getAxisLeft();
        this.rightAxis = mBarChart.getAxisRight();
        this.xAxis = mBarChart.getXAxis();
    }
}
