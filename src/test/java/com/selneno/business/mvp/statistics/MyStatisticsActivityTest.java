/*
 * Checks the statistics screen's three pages (business volume, business track and user statistics)
 * against figures recomputed from the same stub server. The supplier test reads every order list
 * and sums the paid orders by month and by customer. It then compares those sums with the volume
 * texts and pie slices, the track list and its map markers, and the user page's week list and bar
 * chart. The alliance and IOT test uses the server's own volume data as the reference instead,
 * after an agreed refund for the alliance. The last test covers location: refusing the permissions
 * closes the screen, while granting them lets a simulated GPS fix centre the map.
 */
package com.selneno.business.mvp.statistics;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.home.HomeFragmentTest;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.mvp.statistics.fragment.BusinessTrackFragment;
import com.selneno.business.mvp.statistics.fragment.BusinessVolumeFragment;
import com.selneno.business.mvp.statistics.fragment.UserStatisticsFragment;
import com.selneno.business.mvp.supplier.bean.BusinessVolumeBean;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyStatisticsActivityTest extends JobTest {
    /**
     * Customer phone used both as search text and as the filter for the per-customer sums below.
     */
    private static final String CUSTOMER = "15000000001";

    /**
     * Opens the screen directly with a flag, skipping the Mine tab; only the permission test uses
     * it.
     */
    private static MyStatisticsActivity open(int flag) {
        return Robolectric.buildActivity(MyStatisticsActivity.class, new Intent().putExtra("flag", flag)).setup().get();
    }

    /** As a user gets there: the Mine tab, then the role's statistics entry. */
    private static MyStatisticsActivity fromMine(int flag) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        // Each role has its own statistics entry on the Mine tab; flag 3's id is used as spelled.
        click(main, flag == 1 ? R.id.ll_supplier_statistics : flag == 2 ? R.id.ll_alliance_statistics : R.id.ll_iot_my_stastistics);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        // Read with default 0, so a missing extra fails this check for every flag from 1 to 3.
        assertEquals(flag, intent.getIntExtra("flag", 0));
        return Robolectric.buildActivity(MyStatisticsActivity.class, intent).setup().get();
    }

    /**
     * Finds the page by fragment class among those the fragment manager holds; if none matches,
     * the test fails with the class name.
     */
    private static View page(MyStatisticsActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Types into the page's search box, taps the search icon and waits for the list. */
    private static RecyclerView search(View page, String text) {
        RecyclerView rv = page.findViewById(R.id.rv_history_records);
        // The adapter in place before the search; the page is expected to set a new one when
        // results arrive.
        RecyclerView.Adapter before = rv.getAdapter();
        ((TextView) page.findViewById(R.id.et_search)).setText(text);
        click(page, R.id.iv_search);
        // Compares references, so the wait ends only when a different adapter object is set, not
        // when the old one changes.
        waitUntil(() -> rv.getAdapter() != before);
        return rv;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Share of x in x + y as a percentage, and 0 when both are zero so there is no division by
     * zero; for example rate(300, 100) is 75.0 and rate(100, 300) is 25.0.
     */
    private static float rate(double x, double y) {
        return x + y == 0 ? 0 : (float) (x * 100 / (x + y));
    }

    @Test
    public void supplierFiguresAreThoseOfTheOrders() {
        String token = login(1, SUPPLIER).getToken();
        // the supplier's paid orders (status 1-4), as its order screens list them
        long now = System.currentTimeMillis();
        // Walks today back to midnight on the first of the month, which becomes thisMonth.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long thisMonth = c.getTimeInMillis();
        // Calendar.add carries into the year, so in January lastMonth is the first of December of
        // the year before.
        c.add(Calendar.MONTH, -1);
        long lastMonth = c.getTimeInMillis();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Six days back from today's midnight gives a seven-day window that includes today,
        // matching the user page's seven rows.
        day.add(Calendar.DAY_OF_MONTH, -6);
        double nowMoney = 0, lastMoney = 0, customerAll = 0, customerWeek = 0;
        Set<String> nowUsers = new HashSet<>(), lastUsers = new HashSet<>();
        ApiServer api = RetrofitClient.getApiServer();
        // Each order type is fetched as one page of up to 100, so the sums cover all orders only
        // while a type has no more than 100.
        for (String type : new String[]{"hot", "push", "official", "tickets"})
            for (SupplierMyOrderBean.OrderListBean o : api.supplierMyOrder(token, type, "-1", 1, 100).blockingFirst().getData().getOrderList()) {
                // Only statuses 1 to 4 count toward any sum.
                if (o.getStatus() < 1 || o.getStatus() > 4) continue;
                double money = 0;
                for (SupplierMyOrderBean.OrderListBean.GoodsListBean g : o.getGoodsList())
                    money += Double.parseDouble(g.getPrice()) * g.getNum();
                // Orders paid after now, or before last month began, fall into neither month but
                // still count toward customerAll below.
                if (o.getPayTime() >= thisMonth && o.getPayTime() <= now) {
                    nowMoney += money;
                    // Customers are counted by distinct phone, so a repeat buyer counts once per
                    // month.
                    nowUsers.add(o.getPhone());
                } else if (o.getPayTime() >= lastMonth && o.getPayTime() < thisMonth) {
                    lastMoney += money;
                    lastUsers.add(o.getPhone());
                }
                // customerAll takes every counted order of the customer regardless of date; it is
                // later compared with the track list's total.
                if (o.getPhone().equals(CUSTOMER)) customerAll += money;
                if (o.getPhone().equals(CUSTOMER) && o.getPayTime() >= day.getTimeInMillis()) customerWeek += money;
            }

        MyStatisticsActivity activity = fromMine(1);
        TabLayout tabs = activity.findViewById(R.id.tab_my_statistics);
        assertEquals(3, tabs.getTabCount());
        // Tab labels are joined with spaces and checked in order.
        assertEquals("商家轨迹 用户统计 商家业额", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        // Selecting the third tab must move the banner pager to index 2.
        assertEquals(2, ((BannerViewPager) activity.findViewById(R.id.vp_my_statistics_info)).getCurrentItem());

        // J38: this and last month's money and customers, and the two pies
        View volume = page(activity, BusinessVolumeFragment.class);
        // The people label gets its "人" suffix when data arrives, which serves as the signal that
        // the page has loaded.
        waitUntil(() -> text(volume, R.id.tv_now_month_people).endsWith("人"));
        // The 0.01 tolerance absorbs floating-point and display rounding.
        assertEquals(nowMoney, Double.parseDouble(text(volume, R.id.tv_now_month_volume)), 0.01);
        assertEquals(lastMoney, Double.parseDouble(text(volume, R.id.tv_last_month_volume)), 0.01);
        assertEquals(nowUsers.size() + "人", text(volume, R.id.tv_now_month_people));
        assertEquals(lastUsers.size() + "人", text(volume, R.id.tv_last_month_people));
        PieChart pie1 = volume.findViewById(R.id.pie_chart1), pie2 = volume.findViewById(R.id.pie_chart2);
        // The first pie's first slice is this month's share of both months' money and the second
        // slice is last month's; for example 300 and 100 give 75 and 25.
        assertEquals(rate(nowMoney, lastMoney), pie1.getData().getDataSet().getEntryForIndex(0).getValue(), 0.01);
        assertEquals(rate(lastMoney, nowMoney), pie1.getData().getDataSet().getEntryForIndex(1).getValue(), 0.01);
        // Only the first slice of the customer pie is checked.
        assertEquals(rate(nowUsers.size(), lastUsers.size()), pie2.getData().getDataSet().getEntryForIndex(0).getValue(), 0.01);

        // J36: an empty search sends nothing; a phone lists its track, one marker per store
        View track = page(activity, BusinessTrackFragment.class);
        ((TextView) track.findViewById(R.id.et_search)).setText("  ");
        // Two spaces must count as empty: after settling, the list still has no adapter.
        click(track, R.id.iv_search);
        settle();
        assertNull(((RecyclerView) track.findViewById(R.id.rv_history_records)).getAdapter());
        RecyclerView rv = search(track, CUSTOMER);
        assertEquals("总共搜寻出3条轨迹", text(track, R.id.tv_store_num));
        assertEquals(3, rv.getAdapter().getItemCount());
        // The row's text is the phone, the store and the ￥ price, each followed by a newline.
        assertEquals(CUSTOMER + "\n优选便利店(科技园店)\n￥544.60\n", HomeFragmentTest.row(rv, 0));
        double tracked = 0;
        // The greedy regex with (?s) drops everything up to the last ￥, so "…\n￥544.60\n" leaves
        // "544.60\n", and Double.parseDouble trims the newline.
        for (int i = 0; i < 3; i++) tracked += Double.parseDouble(HomeFragmentTest.row(rv, i).replaceAll("(?s).*￥", ""));
        // The three track rows together must equal all of this customer's counted orders.
        assertEquals(customerAll, tracked, 0.01);
        TextureMapView mapView = track.findViewById(R.id.bmapView);
        BaiduMap map = mapView.getMap();
        assertEquals(3, map.getMarkers().size());
        assertEquals(22.5333, map.getMarkers().get(2).getPosition().latitude, 0.0001);
        // performMarkerClick must report the click as handled, after which the map view's texts
        // include that store's info.
        assertTrue(map.performMarkerClick(map.getMarkers().get(2)));
        assertEquals("优选便利店(福田店)\n便利店 食品饮料\n地址：广东省深圳市福田区福华路88号\n", texts(mapView));
        // another phone: only its markers, and still one location client
        RecyclerView other = search(track, "15000000002");
        assertTrue(other.getAdapter().getItemCount() > 0);
        // The new search replaces the markers instead of adding to them, so the marker count
        // equals the new list's size.
        assertEquals(other.getAdapter().getItemCount(), map.getMarkers().size());
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Two searches must still leave a single location listener registered.
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());

        // J37: the supplier sends the phone as userId; the week's payments in the list and the chart
        View user = page(activity, UserStatisticsFragment.class);
        RecyclerView week = search(user, CUSTOMER);
        assertEquals(7, week.getAdapter().getItemCount());
        BarDataSet bars = (BarDataSet) ((CombinedChart) user.findViewById(R.id.bar_chart)).getData().getBarData().getDataSetByIndex(0);
        double sum = 0;
        for (int i = 0; i < 7; i++) {
            String[] row = HomeFragmentTest.row(week, i).split("\n");
            // The first cell shows "U1001" and not the phone that was searched.
            assertEquals("U1001", row[0]);
            // Each row's amount must equal the bar at the same index.
            assertEquals(Float.parseFloat(row[1]), bars.getEntryForIndex(i).getY(), 0.001);
            sum += Double.parseDouble(row[1]);
        }
        // The seven rows together must equal the customer's counted orders since the window start.
        assertEquals(customerWeek, sum, 0.01);
        assertEquals(activity.getResources().getColor(R.color.supplier_pie2_fcce4c), bars.getColor());

        // no result: the no-data row on both pages
        assertEquals("暂无数据\n", HomeFragmentTest.row(search(track, "13000000000"), 0));
        assertEquals("暂无数据\n", HomeFragmentTest.row(search(user, "13000000000"), 0));
    }

    @Test
    public void allianceAndIotPagesShowTheirOwnFigures() {
        ApiServer api = RetrofitClient.getApiServer();
        for (int flag = 2; flag <= 3; flag++) {
            // Clears stored logins between the two roles.
            LitePal.deleteAll(LoginSQLBean.class);
            String token = login(flag, flag == 2 ? ALLIANCE : IOT).getToken();
            // The bean read straight from the server is the reference the screen is compared with.
            BusinessVolumeBean server = (flag == 2 ? api.allianceBusinessVolumeInfo(token) : api.iotBusinessVolumeInfo(token)).blockingFirst().getData();
            if (flag == 2) { // an agreed refund of 13.50 of TO100007's 37.50 takes off only the 13.50
                // Two-month total taken before the refund, so the drop can be measured.
                float before = server.getNowMonthMoney() + server.getLastMonthMoney();
                api.allianceTakeOutIsRefund(token, "agree", 2, "", "U1002", "13.50").blockingFirst();
                server = api.allianceBusinessVolumeInfo(token).blockingFirst().getData();
                // The total must fall by exactly 13.5.
                assertEquals(before - 13.5, server.getNowMonthMoney() + server.getLastMonthMoney(), 0.01);
            }
            MyStatisticsActivity activity = fromMine(flag);
            View volume = page(activity, BusinessVolumeFragment.class);
            waitUntil(() -> text(volume, R.id.tv_now_month_people).endsWith("人"));
            assertTrue(server.getNowMonthMoney() > 0);
            // Compared with the float's string form, so the screen must show the same digits
            // Float.toString gives, e.g. "123.5" and not "123.50".
            assertEquals(server.getNowMonthMoney() + "", text(volume, R.id.tv_now_month_volume));
            assertEquals(server.getLastMonthUser() + "人", text(volume, R.id.tv_last_month_people));

            View track = page(activity, BusinessTrackFragment.class);
            RecyclerView rv = search(track, CUSTOMER);
            int rows = rv.getAdapter().getItemCount();
            assertTrue(rows > 0);
            assertEquals("总共搜寻出" + rows + "条轨迹", text(track, R.id.tv_store_num));
            // One marker per track row.
            assertEquals(rows, ((TextureMapView) track.findViewById(R.id.bmapView)).getMap().getMarkers().size());

            View user = page(activity, UserStatisticsFragment.class);
            assertEquals(7, search(user, CUSTOMER).getAdapter().getItemCount());
            assertEquals(7, ((CombinedChart) user.findViewById(R.id.bar_chart)).getData().getEntryCount());
        }
    }

    @Test
    public void theTrackPageAsksForLocationAndShowsTheFix() {
        login(1, SUPPLIER);
        // refused: the screen closes
        MyStatisticsActivity refused = open(1);
        ShadowActivity.PermissionsRequest ask = shadowOf(refused).getLastRequestedPermission();
        // The request sent on open must name five permissions.
        assertTrue(ask.requestedPermissions.length == 5);
        // -1 is PERMISSION_DENIED, so every permission is refused.
        refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1, -1, -1, -1, -1});
        assertTrue(refused.isFinishing());

        // granted: location starts and the first fix centres the map on it
        Application app = RuntimeEnvironment.getApplication();
        String[] wanted = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        MyStatisticsActivity activity = open(1);
        ask = shadowOf(activity).getLastRequestedPermission();
        // Granting through the shadow application makes later permission checks pass, not only the
        // result callback.
        shadowOf(app).grantPermissions(wanted);
        int[] granted = new int[5];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result is delivered with the request code the activity used.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setTime(System.currentTimeMillis());
        // The fix goes through the shadow LocationManager to the listener the screen registered.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        BaiduMap map = ((TextureMapView) page(activity, BusinessTrackFragment.class).findViewById(R.id.bmapView)).getMap();
        // Zoom 18 marks that the map has been moved to the fix; the latitude check then confirms
        // where it was centred.
        waitUntil(() -> map.getMapStatus().zoom == 18f);
        assertEquals(22.54, map.getMapStatus().target.latitude, 0.0001);
    }
}
