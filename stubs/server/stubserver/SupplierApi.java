/*
 * Stand-in for the app's server (no real server can be had): the supplier's goods on the platform
 * (热销 hot / 抢购 push / 换商超市 official / 换票商城 tickets) and the customers' orders of them:
 * list by type and status, ship with a courier and tracking number, delete finished ones.
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.yuan;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.State.SUPPLIER;

public class SupplierApi {

    static void register(Map<String, Handler> r) {
        r.put("supplier/getSupplierOrderList", SupplierApi::orders);
        r.put("supplier/sendSupplierOrder", SupplierApi::deliver);
        r.put("supplier/deleteSupplierOrderById", SupplierApi::delete);
        r.put("supplier/getSupplierGoodsList", SupplierApi::goods);
    }

    static String type(Req q, String field) {
        String t = q.need(field, "请选择商品类型");
        if (!t.equals("hot") && !t.equals("push") && !t.equals("official") && !t.equals("tickets")) throw new Fail("商品类型错误: " + t);
        return t;
    }

    /** Status: 1 not shipped, 2 shipped, 3 settled, 4 done, 5 cancelled, 6 refunded; -1 = all. */
    static Ok orders(Req q) {
        State.Account a = q.me(SUPPLIER);
        String type = type(q, "orderType");
        int status = q.i("status", -1);
        List<State.SupplierOrder> list = new ArrayList<>();
        for (State.SupplierOrder o : q.s.supplierOrders)
            if (o.owner.equals(a.phone) && o.orderType.equals(type) && !o.deleted && (status == -1 || o.status == status)) list.add(o);
        list.sort((x, y) -> Long.compare(y.createdAt, x.createdAt));
        List<Object> rows = new ArrayList<>();
        for (State.SupplierOrder o : q.page(list)) {
            State.Customer c = q.s.customer(o.customer);
            List<Object> goods = new ArrayList<>();
            for (State.Item i : o.items)
                goods.add(m("goodsName", i.goodsName, "specsName", i.specsName, "price", yuan(i.price), "num", i.num,
                        "titleImages", q.url(i.image)));
            rows.add(m("id", o.id, "orderNo", o.orderNo, "orderType", o.orderType, "status", o.status,
                    "username", c.name, "phone", c.phone, "address", o.address, "createTime", o.createdAt, "payTime", o.paidAt,
                    "totalPrice", yuan(State.sum(o.items, false)), "courierName", courierName(q.s, o.courierId),
                    "courierNumber", o.courierNumber == null ? "" : o.courierNumber, "goodsList", goods));
        }
        return ok("查询成功", m("total", list.size(), "orderList", rows));
    }

    static String courierName(State s, String id) {
        if (id != null) for (State.Courier c : s.couriers) if (c.id.equals(id)) return c.courierName;
        return "";
    }

    /** A courier the platform works with, by the id the app sends as countryId. */
    static State.Courier courier(Req q) {
        String id = q.need("countryId", "请选择快递公司");
        for (State.Courier c : q.s.couriers) if (c.id.equals(id)) return c;
        throw new Fail("请选择快递公司");
    }

    static Ok deliver(Req q) {
        State.Account a = q.me(SUPPLIER);
        String orderNo = q.need("orderNo", "订单号为空");
        String number = q.need("courierNumber", "请输入快递单号");
        State.Courier c = courier(q);
        for (State.SupplierOrder o : q.s.supplierOrders)
            if (o.owner.equals(a.phone) && o.orderNo.equals(orderNo) && !o.deleted) {
                if (o.status != 1) throw new Fail("该订单不是待发货状态");
                o.status = 2;
                o.courierId = c.id;
                o.courierNumber = number;
                return ok("发货成功", null);
            }
        throw new Fail("订单不存在");
    }

    static Ok delete(Req q) {
        State.Account a = q.me(SUPPLIER);
        int id = q.i("id", -1);
        for (State.SupplierOrder o : q.s.supplierOrders)
            if (o.owner.equals(a.phone) && o.id == id && !o.deleted) {
                if (o.status < 3) throw new Fail("该订单未完成，不能删除");
                o.deleted = true;
                return ok("订单删除成功", null);
            }
        throw new Fail("订单不存在");
    }

    static Ok goods(Req q) {
        State.Account a = q.me(SUPPLIER);
        String type = type(q, "goodsType");
        List<State.SupplierGoods> list = new ArrayList<>();
        for (State.SupplierGoods g : q.s.supplierGoods) if (g.owner.equals(a.phone) && g.goodsType.equals(type)) list.add(g);
        List<Object> rows = new ArrayList<>();
        for (State.SupplierGoods g : q.page(list))
            rows.add(m("id", g.id, "goodsType", g.goodsType, "goodsName", g.goodsName, "titleContent", g.titleContent,
                    "titleUrl", q.url(g.titleUrl), "price", yuan(g.price)));
        return ok("查询成功", m("total", list.size(), "goodsList", rows));
    }
}
