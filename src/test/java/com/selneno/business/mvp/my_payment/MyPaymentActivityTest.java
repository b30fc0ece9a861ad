/*
 * Checks the payment screen for the supplier (flag 1) and IoT (flag 3) roles, each opened from its
 * Mine entry. For each role it logs in as the only stored login and follows the entry's intent
 * into MyPaymentActivity. It then compares the screen, reduced by shown to one string, for 2020,
 * for the previous year and for 2020 again. shown joins the year and five figures with "|" and
 * then appends the chart's label and its formatted month=value pairs, but only when the chart is
 * visible with data.
 */
package com.selneno.business.mvp.my_payment;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyPaymentActivityTest extends JobTest {

    /** Supplier and IoT, each from its Mine entry: 2020's figures and months, 2019 without sales, back to 2020. */
    @Test
    public void yearFiguresAndMonthlyChartForSupplierAndIot() {
        // Each string lists total, count, visits, to deliver and returns, then the chart. For the
        // supplier, 299.5 + 399.0 + 178.0 + 274.8 = 1151.3 across 4 months with sales; for IoT,
        // 6.0 + 20.0 = 26.0 across 2 months.
        String[] expected = {
                "1151.3|4|1520|5|1|月销售 1月=0.0 2月=0.0 3月=0.0 4月=0.0 5月=299.5 6月=399.0 7月=0.0 8月=178.0 9月=0.0 10月=0.0 11月=274.8 12月=0.0",
                "26.0|2|818|0|0|月销售 1月=0.0 2月=0.0 3月=0.0 4月=0.0 5月=0.0 6月=0.0 7月=6.0 8月=0.0 9月=0.0 10月=20.0 11月=0.0 12月=0.0"};
        for (int flag : new int[]{1, 3}) {
            // Clearing the stored logins makes this role's login the one the screen reads.
            LitePal.deleteAll(LoginSQLBean.class);
            login(flag, flag == 1 ? SUPPLIER : IOT);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main, R.id.ll_tab_mine);
            click(main, flag == 1 ? R.id.ll_supplier_my_payment : R.id.ll_iot_payment);
            MyPaymentActivity activity = Robolectric.buildActivity(MyPaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            String year2020 = expected[flag == 1 ? 0 : 1];
            waitUntil(() -> shown(activity).equals("2020 年|" + year2020));
            // The x axis is set to label all twelve months.
            assertEquals(12, ((LineChart) activity.findViewById(R.id.line_chart)).getXAxis().getLabelCount());

            click(activity, R.id.iv_last_year);
            // 2019 has no sales, so the total is 0.0 and the count is 0; only that prefix is
            // compared.
            waitUntil(() -> shown(activity).startsWith("2019 年|0.0|0|"));
            // With no data the chart is hidden and the no-data text is shown instead.
            assertEquals(View.GONE, activity.findViewById(R.id.line_chart).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_not_data).getVisibility());

            // Moving forward one year restores the full 2020 figures and chart.
            click(activity, R.id.iv_next_yeat);
            waitUntil(() -> shown(activity).equals("2020 年|" + year2020));
        }
    }

    /** The year, total, count, visits, to deliver, returns, and the chart's set when it is shown. */
    private static String shown(MyPaymentActivity a) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.tv_year, R.id.tv_total_loan, R.id.tv_total_amount_payment, R.id.tv_total_visits,
                R.id.tv_to_be_deliver, R.id.tv_return_goods}) {
            out.append(((TextView) a.findViewById(id)).getText()).append('|');
        }
        LineChart chart = a.findViewById(R.id.line_chart);
        // With the chart hidden, as in 2019, nothing follows the last "|". Otherwise each entry's
        // x goes through the axis formatter, so the May entry appends " 5月=299.5".
        if (chart.getVisibility() == View.VISIBLE && chart.getData() != null) {
            LineDataSet set = chart.getData().getDataSetByIndex(0);
            out.append(set.getLabel());
            for (Entry e : set.getValues()) {
                out.append(' ').append(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis()))
                        .append('=').append(e.getY());
            }
        }
        return out.toString();
    }
}
