package com.selneno.business.manager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a pie chart.
 */
public class PieChartManager {
    private final PieChart pieChart;

    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /**
     * A solid pie (no hole): one slice per value, coloured by the colour at the same index, each
     * slice labelled with its share in percent. No description and no legend (the screens draw
     * their own).
     */
    public void setSolidPieChart(List<Float> values, List<Integer> colors) {
        List<PieEntry> entries = new ArrayList<>();
        for (Float value : values) {
            entries.add(new PieEntry(value));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());

        pieChart.setUsePercentValues(true);
        pieChart.setDrawHoleEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }
}
