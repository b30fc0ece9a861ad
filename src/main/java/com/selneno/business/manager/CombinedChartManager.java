package com.selneno.business.manager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a combined chart with a bar series.
 */
public class CombinedChartManager {
    private final CombinedChart combinedChart;

    public CombinedChartManager(CombinedChart combinedChart) {
        this.combinedChart = combinedChart;
    }

    /**
     * One bar per value in the given colour; xValues[i] labels bar i on the x axis. The y axis
     * starts at 0 and is drawn on the left only.
     */
    public void showCombinedChartt(List<String> xValues, List<Float> values, int color) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Half a step on each side so the first and last bars are drawn whole.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(values.size() - 0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index >= 0 && index < xValues.size()) {
                    return xValues.get(index);
                }
                return "";
            }
        });

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new BarEntry(i, values.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(color);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(new BarData(barDataSet));

        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }
}
