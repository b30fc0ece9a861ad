/*
 * Checks the scan-code order list of IotMyOrderActivity across pages. It seeds six extra orders,
 * reads the first page of 10, loads the last page of 5, and checks that a further load-more only
 * shows the foot tip. Each row shows the scanned amount, the received amount, the time and the
 * receipt status.
 */
package com.selneno.business.mvp.iot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.selneno.business.mvp.iot.IotMyProductActivityTest.seedMore;
import static com.selneno.business.mvp.iot.IotMyProductActivityTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IotMyOrderActivityTest extends JobTest {

    @Test
    public void ordersWithAmountsTimeAndStatusPageByPage() throws Exception {
        // Six scan-code payments of the last minutes on top of the seed's nine: 15 orders.
        seedMore("iotOrders", 6, "{\"owner\":\"13700000001\",\"customer\":\"15000000001\",\"equipmentCode\":\"ZLCB200-0004\","
                + "\"store\":21,\"money\":%1$d.0,\"time\":\"-%1$dm\"}");
        login(3, IOT);
        IotMyOrderActivity activity = Robolectric.buildActivity(IotMyOrderActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_order);
        // Rows run newest first. Row 0 is the 1.00 order made one minute ago, and its received
        // amount is 0.95, which is 95% of the scanned amount.
        List<View> rows = waitRows(rv, 10);
        // A payment arrives the day after it was made: one of today is not yet received.
        String first = texts(rows.get(0));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(first, first.matches("扫码金额: 1.00 元\n到账金额: 0.95元\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n(未到账|已到账)\n"));
        // The status depends on whether that timestamp falls on today's date. A payment one minute
        // old near midnight can fall on yesterday and show as received.
        assertTrue(first, first.endsWith(first.contains(today) ? "未到账\n" : "已到账\n"));
        // Row 9 is 1.50 scanned, and 1.50 × 0.95 = 1.425 is shown as 1.42.
        assertTrue(texts(rows.get(9)), texts(rows.get(9)).matches("扫码金额: 1.50 元\n到账金额: 1.42元\n.+\n已到账\n"));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        rows = waitRows(rv, 15);
        // Row 14 is the 6.00 order, and 6.00 × 0.95 gives 5.70.
        assertEquals("扫码金额: 6.00 元\n到账金额: 5.70元\n2020-07-09 13:30:00\n已到账\n", texts(rows.get(14)));
        refresh.autoLoadMore();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_foot_tip).getVisibility());
        assertEquals(15, rv.getAdapter().getItemCount());
    }
}
