/*
 * Stand-in for the app's server (no real server can be had): the statistics of each role, all
 * computed from the merchant's paid orders (State.sales): the business track of a customer's
 * phone (where and how much), the customer's spending over the last seven days, this and last
 * month's business volume, and the payment figures of a year for suppliers and IoT merchants.
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.AccountApi.num;
import static stubserver.AccountApi.yuan;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.State.BUSINESS;
import static stubserver.State.IOT;
import static stubserver.State.SUPPLIER;

public class StatsApi {

    static void register(Map<String, Handler> r) {
        r.put("statistics/supplier/getSupplierTrack", q -> track(q, SUPPLIER, "phone"));
        r.put("business/total/getBusinessMyTotalById", q -> track(q, BUSINESS, "phone"));
        r.put("iotBusinessList/total/getIotBusinessListMyTotalById", q -> track(q, IOT, "phone"));
        r.put("statistics/supplier/getStatisticsOfUser", q -> week(q, SUPPLIER, "userId"));
        r.put("business/total/getBusinessUserTotalById", q -> week(q, BUSINESS, "phone"));
        r.put("iotBusinessList/total/getIotBusinessListUserTotalById", q -> week(q, IOT, "phone"));
        r.put("statistics/supplier/getStatisticsOfSupplier", q -> volume(q, SUPPLIER));
        r.put("business/total/getBusinessOrderTotalMonthById", q -> volume(q, BUSINESS));
        r.put("iotBusinessList/total/getIotBusinessListTotalMonthById", q -> volume(q, IOT));
        r.put("supplier/getPayOfGoods", q -> payment(q, SUPPLIER));
        r.put("iotBusinessList/getPayOfGoods", q -> payment(q, IOT));
    }

    /** The caller's sales to the customer searched for (a phone number or a customer id). */
    static List<State.Sale> salesOf(Req q, State.Account a, String field) {
        String key = q.need(field, "请输入手机号");
        List<State.Sale> out = new ArrayList<>();
        for (State.Sale s : q.s.sales(a)) {
            State.Customer c = q.s.customer(s.customer);
            if (key.equals(c.phone) || key.equals(c.uid)) out.add(s);
        }
        return out;
    }

    /** One row per store where the customer bought from the merchant: the store's place and the money spent there. */
    static Ok track(Req q, String role, String field) {
        State.Account a = q.me(role);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        List<State.Sale> sales = salesOf(q, a, field);
        sales.sort((x, y) -> Long.compare(y.at, x.at));
        for (State.Sale s : sales) {
            State.Store st = s.store != null ? s.store : q.s.store(a.store);
            String key = s.customer + "@" + (st == null ? "" : st.id);
            Map<String, Object> row = rows.get(key);
            if (row == null) {
                row = m("phone", s.customer,
                        "shopName", st == null ? AccountApi.f(a, "shopName") : st.shopName,
                        "shopImages", st == null ? AccountApi.shopImages(q, a) : q.url(st.shopImages),
                        "otherContent", st == null ? AccountApi.f(a, "otherContent") : st.otherContent,
                        "address", st == null ? AccountApi.address(a) : st.address,
                        "dimension", st == null ? "" : String.valueOf(st.lat),
                        "longitude", st == null ? "" : String.valueOf(st.lng),
                        "money", 0.0, "count", 0, "lastTime", s.at);
                rows.put(key, row);
            }
            row.put("money", State.money((Double) row.get("money") + s.money));
            row.put("count", (Integer) row.get("count") + 1);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) {
            row.put("money", yuan((Double) row.get("money")));
            list.add(row);
        }
        return ok(list.isEmpty() ? "没有该用户的消费记录" : "查询成功", m("businessTrack", list));
    }

    /** The customer's spending with the merchant per day over the last seven days (empty when nothing was bought). */
    static Ok week(Req q, String role, String field) {
        State.Account a = q.me(role);
        List<State.Sale> sales = salesOf(q, a, field);
        long today = State.startOfDay(System.currentTimeMillis());
        double[] day = new double[7];
        boolean any = false;
        String uid = q.p(field).trim();
        for (State.Sale s : sales) {
            uid = q.s.customer(s.customer).uid;
            long d0 = State.startOfDay(s.at);
            int back = (int) Math.round((today - d0) / (double) State.DAY);
            if (back >= 0 && back < 7) { day[6 - back] += s.money; any = true; }
        }
        List<Object> list = new ArrayList<>();
        if (any) {
            SimpleDateFormat f = new SimpleDateFormat("MM-dd");
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                c.setTimeInMillis(today);
                c.add(Calendar.DAY_OF_MONTH, i - 6);
                list.add(m("id", uid, "money", yuan(day[i]), "consumeTime", f.format(new Date(c.getTimeInMillis()))));
            }
        }
        return ok(list.isEmpty() ? "该用户近7天没有消费" : "查询成功", m("weekList", list));
    }

    static Ok volume(Req q, String role) {
        State.Account a = q.me(role);
        long now = System.currentTimeMillis(), thisMonth = State.startOfMonth(now, 0), lastMonth = State.startOfMonth(now, 1);
        double nowMoney = 0, lastMoney = 0;
        Set<String> nowUsers = new HashSet<>(), lastUsers = new HashSet<>();
        for (State.Sale s : q.s.sales(a)) {
            if (s.at >= thisMonth && s.at <= now) { nowMoney += s.money; nowUsers.add(s.customer); }
            else if (s.at >= lastMonth && s.at < thisMonth) { lastMoney += s.money; lastUsers.add(s.customer); }
        }
        return ok("查询成功", m("nowMonthMoney", num(nowMoney), "lastMonthMoney", num(lastMoney),
                "nowMonthUser", nowUsers.size(), "lastMonthUser", lastUsers.size(),
                "nowMonthMoneyRate", rate(nowMoney, lastMoney), "lastMonthMoneyRate", rate(lastMoney, nowMoney),
                "nowMonthUserRate", rate(nowUsers.size(), lastUsers.size()), "lastMonthUserRate", rate(lastUsers.size(), nowUsers.size())));
    }

    /** Share in percent of x in x + y. */
    static double rate(double x, double y) { return x + y == 0 ? 0 : State.money(x * 100 / (x + y)); }

    static Ok payment(Req q, String role) {
        State.Account a = q.me(role);
        long now = System.currentTimeMillis(), today = State.startOfDay(now);
        int year = q.i("year", Calendar.getInstance().get(Calendar.YEAR));
        if (year < 1970 || year > 9999) throw new Fail("年份错误");
        double[] month = new double[12];
        double all = 0, todayMoney = 0;
        int count = 0;
        Calendar c = Calendar.getInstance();
        for (State.Sale s : q.s.sales(a)) {
            if (s.at >= today && s.at <= now) todayMoney += s.money;
            c.setTimeInMillis(s.at);
            if (c.get(Calendar.YEAR) != year) continue;
            month[c.get(Calendar.MONTH)] += s.money;
            all += s.money;
            count++;
        }
        int views = 0, waitDeliver = 0, refunds = 0;
        if (role.equals(SUPPLIER)) {
            for (State.SupplierGoods g : q.s.supplierGoods) if (g.owner.equals(a.phone)) views += g.views;
            for (State.SupplierOrder o : q.s.supplierOrders)
                if (o.owner.equals(a.phone) && !o.deleted) {
                    if (o.status == 1) waitDeliver++;
                    if (o.status == 6) refunds++;
                }
        } else {
            for (State.IotGoods g : q.s.iotGoods) if (g.owner.equals(a.phone)) views += g.views;
            for (State.IotOrder o : q.s.iotOrders) if (o.owner.equals(a.phone) && o.refunded) refunds++;
        }
        List<Object> saleList = new ArrayList<>();
        if (count > 0) for (int i = 0; i < 12; i++) saleList.add(m("month", (i + 1) + "月", "money", num(month[i])));
        return ok("查询成功", m("year", year, "toDayPayGoods", num(todayMoney), "allPayGoods", num(all), "payGoodsCount", count,
                "views", views, "waitDeliverCount", waitDeliver, "refundCount", refunds,
                "adApplyCount", AccountApi.adCount(q.s, a), "saleList", saleList));
    }
}
