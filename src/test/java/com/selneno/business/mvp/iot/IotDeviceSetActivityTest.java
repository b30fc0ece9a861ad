/*
 * Checks IotDeviceSetActivity for product 1, before and after a sixth code is added through the
 * API. shown() builds the screen for a goodsId, waits until the pie chart has data, and joins the
 * device count, the matched count, the first two slice values and the date with " / ".
 */
package com.selneno.business.mvp.iot;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.login.bean.LoginSQLBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class IotDeviceSetActivityTest extends JobTest {

    private static String shown(int goodsId) {
        IotDeviceSetActivity activity = Robolectric.buildActivity(IotDeviceSetActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        PieChart pie = activity.findViewById(R.id.pie_chart);
        waitUntil(() -> pie.getData() != null);
        PieDataSet slices = pie.getData().getDataSet();
        // Slice 0 and slice 1 are percentages. With 5 codes and 3 of them used, they are 2/5 =
        // 40.0 and 3/5 = 60.0.
        return ((TextView) activity.findViewById(R.id.tv_device_num)).getText() + " / "
                + ((TextView) activity.findViewById(R.id.tv_matching_num)).getText() + " / "
                + slices.getEntryForIndex(0).getValue() + " " + slices.getEntryForIndex(1).getValue() + " / "
                + ((TextView) activity.findViewById(R.id.tv_date)).getText();
    }

    @Test
    public void countsAndPieComeFromTheProductsCodes() {
        LoginSQLBean me = login(3, IOT);
        // The date string uses the same pattern as the tv_date text.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        // Product 1 has five codes, three of them used in customers' scan-code orders.
        assertEquals("5 件 / 3件 / 40.0 60.0 / " + today, shown(1));
        RetrofitClient.getApiServer().iotInputCode(me.getToken(), "1", "ZLCB200-0006").blockingFirst();
        // With six codes and still 3 used, the slices become 3/6 = 50.0 each.
        assertEquals("6 件 / 3件 / 50.0 50.0 / " + today, shown(1));
    }
}
