/*
 * Configures a combined bar-and-line chart for a per-month view. showCombinedChart builds the line
 * series on the right axis and the bar series on the left axis, sets both on the chart, and then
 * styles the x axis, both y axes and the chart options. Both series use list positions 0..n-1 as x
 * values, so one label array names both. The chart and its three axes are captured once in the
 * constructor, and every method works on that shared instance. Building the bars also sets a
 * horizontal zoom on the viewport that grows with the number of bars.
 */
package com.evvitro.zm.partyhouse.util;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartManager {

    /**
     * The chart given to the constructor; all data, styling and viewport calls go to this one
     * instance.
     */
    private CombinedChart mCombinedChart;

    /**
     * Axis handles are fetched once from the chart, and the setters below change them in place, so
     * the changes show on the chart itself.
     */
    private YAxis leftAxis;

    private YAxis rightAxis;

    private XAxis xAxis;

    //一个月占十二分之一的缩放比例
    private float scalePercent = 0.083333333f;

    /**
     * Only caches references; nothing is styled until showCombinedChart or the public axis setters
     * run.
     */
    public CombinedChartManager(CombinedChart combinedChart) {
        mCombinedChart = combinedChart;
        leftAxis = mCombinedChart.getAxisLeft();
        rightAxis = mCombinedChart.getAxisRight();
        xAxis = mCombinedChart.getXAxis();
    }

    /**
     * Called last by showCombinedChart, after data and axes are set. Setting the draw order to bar
     * then line paints the line over the bars.
     */
    private void initChart() {
        //是否显示描述
        mCombinedChart.getDescription().setEnabled(false);

        //图例
        mCombinedChart.getLegend().setEnabled(false);
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        // 背景颜色
        mCombinedChart.setBackgroundColor(Color.TRANSPARENT);
        // 不显示图表网格背景
        mCombinedChart.setDrawGridBackground(false);
        // 不显示柱状阴影和边框
        mCombinedChart.setDrawBarShadow(false);
        mCombinedChart.setHighlightFullBarEnabled(false);
        mCombinedChart.setDrawBorders(false);

        // Turning off touch scaling keeps users from zooming; the zoom applied through the
        // viewport matrix in setChartData still takes effect.
        mCombinedChart.setScaleXEnabled(false);
        mCombinedChart.setScaleYEnabled(false);
        mCombinedChart.setScaleEnabled(false);

    }

    /**
     * 设置x轴的数据
     */
    public void setXAxis(String[] months) {
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole indexes, so each label lines up with exactly one
        // entry.
        xAxis.setGranularity(1f);

        xAxis.setTextColor(0xffffffff);
        xAxis.setTextSize(10f);

        //偏移范围
        xAxis.setAxisMinimum(-0.5f);
        // Half a unit of padding on each side keeps the first and last entries, centred on 0 and
        // length-1, from being clipped; 12 labels give a range of -0.5 to 11.5.
        xAxis.setAxisMaximum((float)(months.length - 0.5));

        // Label i is drawn under the entry with x value i, so months should be as long as the data
        // lists.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(months));

    }

    /**
     * 左边不加网格线
     */
    public void setLeftYAxis() {
        // The bars are bound to this axis; a minimum of 0 starts the scale at zero, and
        // granularity 1 keeps tick steps whole.
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(0xffffffff);
        leftAxis.setTextSize(10f);
    }

    /**
     * 右边不加网格虚线
     */
    private void setAxisYRight() {
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(0xffffffff);
        rightAxis.setTextSize(10f);
        // Zero uses an empty pattern and other values use one decimal place. Any text containing
        // ".0" is cut at the dot, so 3.0 shows as 3, while 2.5 stays 2.5.
        rightAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                String newValue;
                DecimalFormat format;
                if(value == 0){
                    //如果是0，不显示小数位
                    format = new DecimalFormat("");
                }else {
                    //其他需要显示小数位
                    format = new DecimalFormat(".0");
                }
                newValue = format.format(value);
                if(newValue.contains(".0")){
                    return newValue.substring(0,newValue.indexOf("."));
                }
                return newValue;
            }
        });
        rightAxis.setDrawGridLines(false);
    }

    /**
     * @param lineData 折线的数据
     * @param name     实体类中对应的数据
     * @param color    未使用
     * @return 折线图数据
     */
    private LineData getLineData(List<Float> lineData, String name, int color) {
        // Builds a single white line data set from lineData, with x set to each value's position
        // in the list, and binds it to the right axis.
        LineData lineData1 = new LineData();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < lineData.size(); i++) {
            values.add(new Entry(i, lineData.get(i)));//values是Y轴的数据集合
        }
        LineDataSet lineDataSet = new LineDataSet(values, name);//DataSet 实例
        // 设置参数，并且设置某一条曲线
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // Works like the right-axis formatter, but the "0.0" pattern keeps the leading zero, so
        // 0.5 shows as 0.5 and 4.0 shows as 4.
        lineDataSet.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                String newValue;
                DecimalFormat format;
                if(value == 0){
                    //如果是0，不显示小数位
                    format = new DecimalFormat("");
                }else {
                    //其他需要显示小数位
                    format = new DecimalFormat("0.0");
                }
                newValue = format.format(value);
                if(newValue.contains(".0")){
                    return newValue.substring(0,newValue.indexOf("."));
                }
                return newValue;
            }
        });

        lineDataSet.setColor(0xffffffff);
        lineDataSet.setCircleColor(0xffffffff);
        lineDataSet.setCircleRadius(2f);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueTextColor(0xffffffff);
        //将数据的DataSet放入将要返回的LineData中
        lineData1.addDataSet(lineDataSet);
        return lineData1;
    }

    /**
     *
     * @param barData  柱状的数据
     * @param name     实体类中对应的数据
     * @param color    柱子颜色
     * @return 柱状图数据
     */
    private BarData getBarData(List<Float> barData, String name, int color) {
        // The bars use the same index-based x values as the line, so both series sit under the
        // same labels. This method also applies bar width and zoom through setChartData.
        BarData barData2 = new BarData();

        ArrayList<BarEntry> entries2 = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < barData.size(); i++) {

            entries2.add(new BarEntry(i, barData.get(i)));
            labels.add(String.valueOf(barData.get(i)));
        }
        BarDataSet barDataSet2 = new BarDataSet(entries2, name);
        barDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet2.setColor(color);
        barDataSet2.setValueTextSize(10f);
        barDataSet2.setValueTextColor(0xffffffff);

        barData2.addDataSet(barDataSet2);

        // BarData.setValueFormatter applies to every data set already added, so this call must
        // come after addDataSet.
        barData2.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat format;
                format = new DecimalFormat("");
                String newValue = format.format(value);
                return newValue;
            }
        });
        setChartData(barData2, entries2.size());
        return barData2;
    }

    private void setChartData(BarData barData2, int size) {
        // Below 8 bars the width is fixed at 0.7 of a slot and the scale stays 1. At 8 or more,
        // the x scale is size/12, so 24 bars give a 2x zoom with about 12 visible at once.
        Matrix matrix = new Matrix();
        if(size < 8){
            // 设置每个柱子的宽度
            barData2.setBarWidth(0.7f);
            matrix.postScale(1f, 1f);
        }else{
            matrix.postScale(scaleNum(size), 1f);
        }
        // refresh applies the matrix to the viewport right away; the last argument is false, so
        // the view isn't invalidated here.
        mCombinedChart.getViewPortHandler().refresh(matrix, mCombinedChart, false);
    }

    /**
     * Multiplying by one twelfth turns a count into a zoom factor at which twelve entries fill one
     * screen width.
     */
    private float scaleNum(int size) {
        return size * scalePercent;
    }

    /**
     * months, barDatas and lineDatas are all read by index, so they should have the same length
     * for bars, points and labels to line up. The line data is built first, then the bar data,
     * which also sets the zoom.
     */
    public  void showCombinedChart(String[] months, List<Float> barDatas, List<Float> lineDatas, String nameBar, String nameLine, int barColor, int lineColor) {
        CombinedData data = new CombinedData();
        data.setData(getLineData(lineDatas,nameLine, lineColor));
        data.setData(getBarData(barDatas, nameBar, barColor));


        mCombinedChart.setData(data);
        mCombinedChart.invalidate();

        setXAxis(months);
        setAxisYRight();
        setLeftYAxis();

        initChart();

    }
}
