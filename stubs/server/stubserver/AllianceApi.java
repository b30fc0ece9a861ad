/*
 * Stand-in for the app's server (no real server can be had): the alliance merchant's shop. Its
 * takeaway dishes and direct-sale goods (add, edit, on/off sale, delete, pictures), and the
 * customers' orders: scan-code payments in the store, takeaway orders (accept, deliver, refund
 * decisions) and direct-sale goods orders (ship, delete).
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.yuan;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.State.BUSINESS;

public class AllianceApi {
    static final String FOOD = "takeaway", GOODS = "directsales";

    static void register(Map<String, Handler> r) {
        r.put("business/goods/getTakeawayGoods", q -> goodsList(q, FOOD));
        r.put("business/goods/getDirectsalesGoods", q -> goodsList(q, GOODS));
        r.put("business/goods/updateBusinessByGoodsStatus", q -> {
            String t = q.need("type", "type?");
            if (!t.equals("up") && !t.equals("down")) throw new Fail("type must be up or down");
            return onSale(q, FOOD, t.equals("up") ? 1 : 0);
        });
        r.put("business/goods/updateDirectsalesGoodsStatusById", q -> onSale(q, GOODS, q.i("isOnSale", -1) == 1 ? 1 : 0));
        r.put("business/goods/deleteBusinessByGoodsById", q -> {
            State.AllianceGoods g = myGoods(q, null);
            g.deleted = true;
            return ok("删除成功", null);
        });
        r.put("business/goods/insertTakeawayGoods", q -> saveFood(q, null));
        r.put("business/goods/updateTakeawayGoods", q -> saveFood(q, myGoods(q, FOOD)));
        r.put("business/goods/insertDirectsalesGoods", q -> saveGoods(q, null));
        r.put("business/goods/updateDirectsalesGoodsById", q -> saveGoods(q, myGoods(q, GOODS)));
        r.put("business/goods/uploadImg", AllianceApi::upload);
        r.put("business/order/getBusinessOrderByType", AllianceApi::orders);
        r.put("business/order/updateBusinessByTakeawayOrderStatus", AllianceApi::takeawayStep);
        r.put("business/order/getBusinessTakeawayOrderByRefundInfo", AllianceApi::refundInfo);
        r.put("business/order/agreeOrRefuse", AllianceApi::refundDecision);
        r.put("business/order/updateBusinessDirectsalesOrderStatus", AllianceApi::deliver);
        r.put("business/order/deleteBusinessDirectsalesOrder", AllianceApi::deleteOrder);
    }

    // ---- goods ----
    static State.AllianceGoods myGoods(Req q, String kind) {
        State.Account a = q.me(BUSINESS);
        int id = q.i("id", -1);
        for (State.AllianceGoods g : q.s.allianceGoods)
            if (g.id == id && g.owner.equals(a.phone) && !g.deleted && (kind == null || g.kind.equals(kind))) return g;
        throw new Fail("商品不存在");
    }

    static Ok goodsList(Req q, String kind) {
        State.Account a = q.me(BUSINESS);
        List<State.AllianceGoods> list = new ArrayList<>();
        for (State.AllianceGoods g : q.s.allianceGoods) if (g.owner.equals(a.phone) && !g.deleted && g.kind.equals(kind)) list.add(g);
        list.sort((x, y) -> y.id - x.id);
        List<Object> rows = new ArrayList<>();
        for (State.AllianceGoods g : q.page(list)) {
            if (kind.equals(FOOD)) {
                List<String> urls = new ArrayList<>();
                for (String p : g.photos) urls.add(q.url(p));
                rows.add(m("id", g.id, "goodsName", g.goodsName, "goodsDec", g.goodsDec, "price", yuan(g.price),
                        "packingCharge", yuan(g.packingCharge), "isOnSale", g.isOnSale, "goodsUrl", urls, "goodsSpec", g.specs));
            } else {
                rows.add(m("id", g.id, "goodsName", g.goodsName, "goodsDec", g.goodsDec, "price", yuan(g.price),
                        "goodsType", g.goodsType, "isOnSale", g.isOnSale, "goodsDescImagesList", images(q, g.photos),
                        "goodsDetailImagesList", images(q, g.details)));
            }
        }
        return ok("查询成功", m("total", list.size(), "goodsList", rows));
    }

    static List<Object> images(Req q, List<String> refs) {
        List<Object> l = new ArrayList<>();
        for (String p : refs) l.add(m("imageUrl", q.url(p)));
        return l;
    }

    static Ok onSale(Req q, String kind, int on) {
        State.AllianceGoods g = myGoods(q, kind);
        if (g.isOnSale == on) throw new Fail(on == 1 ? "商品已上架" : "商品已下架");
        g.isOnSale = on;
        return ok(on == 1 ? "上架成功" : "下架成功", null);
    }

    /** Comma-separated list of the app (pictures, specs) as refs. */
    static List<String> split(String v, boolean refs) {
        List<String> l = new ArrayList<>();
        if (v != null) for (String p : v.split("[,，]")) if (!p.trim().isEmpty()) l.add(refs ? State.ref(p.trim()) : p.trim());
        return l;
    }

    static State.AllianceGoods fresh(Req q, String kind) {
        State.AllianceGoods g = new State.AllianceGoods();
        g.id = State.nextId(q.s.allianceGoods, x -> x.id);
        g.owner = q.me(BUSINESS).phone;
        g.kind = kind;
        return g;
    }

    static Ok saveFood(Req q, State.AllianceGoods old) {
        q.me(BUSINESS);
        List<String> photos = split(q.p("photoArrays"), true);
        if (photos.isEmpty()) throw new Fail("请上传餐品图片");
        String name = q.need("goodsName", "请输入餐品名称");
        double price = q.d("price", "请输入餐品价格"), packing = q.p("packingCharge") == null ? 0 : q.d("packingCharge", "请输入打包费");
        if (price <= 0) throw new Fail("餐品价格须大于0");
        State.AllianceGoods g = old == null ? fresh(q, FOOD) : old;
        g.photos = photos; g.goodsName = name; g.price = State.money(price); g.packingCharge = State.money(packing);
        g.goodsDec = q.p("GoodsDec") == null ? "" : q.p("GoodsDec").trim();
        g.specs = split(q.p("goodsSpec"), false);
        if (old == null) q.s.allianceGoods.add(g);
        return ok(old == null ? "餐品上传成功" : "餐品修改成功", null);
    }

    static Ok saveGoods(Req q, State.AllianceGoods old) {
        q.me(BUSINESS);
        List<String> photos = split(q.p("photoArrays"), true), details = split(q.p("photoArraysDesc"), true);
        if (photos.isEmpty()) throw new Fail("请上传商品介绍图片");
        String name = q.need("goodsName", "请输入商品名称");
        double price = q.d("price", "请输入商品价格");
        if (price <= 0) throw new Fail("商品价格须大于0");
        int type = q.i("goodsType", 0);
        if (type < 1 || type > 6) throw new Fail("请选择商品类型");
        if (details.isEmpty()) throw new Fail("请上传商品详情图片");
        State.AllianceGoods g = old == null ? fresh(q, GOODS) : old;
        g.photos = photos; g.details = details; g.goodsName = name; g.price = State.money(price); g.goodsType = type;
        g.goodsDec = q.p("goodsDec") == null ? "" : q.p("goodsDec").trim();
        if (old == null) q.s.allianceGoods.add(g);
        return ok(old == null ? "商品上传成功" : "商品修改成功", null);
    }

    static Ok upload(Req q) {
        q.me(BUSINESS);
        List<Upload> files = q.uploads.get("photoFiles");
        if (files == null || files.isEmpty()) throw new Fail("请选择图片");
        List<String> urls = new ArrayList<>();
        for (Upload u : files) urls.add(q.url(q.s.putFile("goods-", u.filename, u.data)));
        return ok("上传成功", urls);
    }

    // ---- orders ----
    static Ok orders(Req q) {
        State.Account a = q.me(BUSINESS);
        String type = q.need("type", "type?");
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        if (type.equals("localStore")) {
            List<State.StoreOrder> list = new ArrayList<>();
            for (State.StoreOrder o : q.s.storeOrders) if (o.owner.equals(a.phone)) list.add(o);
            list.sort((x, y) -> Long.compare(y.at, x.at));
            for (State.StoreOrder o : q.page(list)) {
                String status = o.refunded ? "3" : IotApi.arrived(o.at, now) ? "2" : "1";
                rows.add(m("id", o.id, "ordMoney", yuan(o.ordMoney), "money", yuan(o.ordMoney * (1 - q.s.storeFeeRate)),
                        "addtime", State.date(o.at), "status", status, "phone", o.customer));
            }
            return ok("查询成功", m("orderTotal", list.size(), "orderlist", rows));
        }
        if (type.equals("takeaway")) {
            List<State.TakeawayOrder> list = new ArrayList<>();
            for (State.TakeawayOrder o : q.s.takeawayOrders) if (o.owner.equals(a.phone)) list.add(o);
            list.sort((x, y) -> Long.compare(y.at, x.at));
            for (State.TakeawayOrder o : q.page(list)) {
                List<Object> goods = new ArrayList<>();
                double packing = 0;
                for (State.Item i : o.items) {
                    packing += i.packingCharge * i.num;
                    goods.add(m("goodsName", i.goodsName, "goodsImage", q.url(i.image), "goodsPrice", yuan(i.price), "goodsNum", i.num));
                }
                State.Customer c = q.s.customer(o.customer);
                rows.add(m("id", o.id, "orderNo", o.orderNo, "shopName", AccountApi.f(a, "shopName"),
                        "shopImages", AccountApi.shopImages(q, a), "scoreSum", score(q.s, a), "status", o.status,
                        "refundStatus", o.refund == null ? -1 : o.refund.status, "totalPackingCharge", yuan(packing),
                        "totalPrice", yuan(State.sum(o.items, true)), "address", o.address, "remarks", o.remarks == null ? "" : o.remarks,
                        "username", c.name, "phone", c.phone, "createTime", o.at, "goodsList", goods));
            }
            return ok("查询成功", m("orderTotal", list.size(), "orderListResult", rows));
        }
        if (type.equals("directsales")) {
            int status = q.i("status", -1);
            List<State.DirectOrder> list = new ArrayList<>();
            for (State.DirectOrder o : q.s.directOrders)
                if (o.owner.equals(a.phone) && !o.deleted && (status == -1 || o.status == status)) list.add(o);
            list.sort((x, y) -> Long.compare(y.createdAt, x.createdAt));
            for (State.DirectOrder o : q.page(list)) {
                List<Object> goods = new ArrayList<>();
                for (State.Item i : o.items)
                    goods.add(m("goodsName", i.goodsName, "goodsDec", i.goodsDec, "price", yuan(i.price), "num", i.num,
                            "goodsImage", q.url(i.image)));
                State.Customer c = q.s.customer(o.customer);
                rows.add(m("id", o.id, "orderNo", o.orderNo, "status", o.status, "username", c.name, "phone", c.phone,
                        "address", o.address, "createTime", o.createdAt, "payTime", o.paidAt,
                        "totalPrice", yuan(State.sum(o.items, false)), "courierName", SupplierApi.courierName(q.s, o.courierId),
                        "courierNumber", o.courierNumber == null ? "" : o.courierNumber, "goodsList", goods));
            }
            return ok("查询成功", m("orderTotal", list.size(), "directsalesList", rows));
        }
        throw new Fail("订单类型错误: " + type);
    }

    /** The shop's score: the mean of the scores its takeaway customers gave (5 before any). */
    static double score(State s, State.Account a) {
        double sum = 0;
        int n = 0;
        for (State.TakeawayOrder o : s.takeawayOrders) if (o.owner.equals(a.phone) && o.score != null) { sum += o.score; n++; }
        return n == 0 ? 5.0 : Math.round(sum / n * 10) / 10.0;
    }

    static State.TakeawayOrder takeaway(Req q, State.Account a, int id) {
        for (State.TakeawayOrder o : q.s.takeawayOrders) if (o.id == id && o.owner.equals(a.phone)) return o;
        throw new Fail("订单不存在");
    }

    /** Order status: 0 unpaid, 1 paid, 2 accepted ("received"), 3 on its way ("inDelivery"), 4 received, 5 to rate, 6 done. */
    static Ok takeawayStep(Req q) {
        State.Account a = q.me(BUSINESS);
        State.TakeawayOrder o = takeaway(q, a, q.i("id", -1));
        String type = q.need("type", "type?");
        if (o.refund != null && (o.refund.status == 0 || o.refund.status == 1))
            throw new Fail(o.refund.status == 0 ? "该订单正在申请退款，请先处理退款" : "该订单已退款");
        if (type.equals("received")) {
            if (o.status != 1) throw new Fail("该订单不是待接单状态");
            o.status = 2;
            return ok("接单成功", null);
        }
        if (type.equals("inDelivery")) {
            if (o.status != 2) throw new Fail("请先接单");
            o.status = 3;
            return ok("已开始配送", null);
        }
        throw new Fail("type must be received or inDelivery");
    }

    static Ok refundInfo(Req q) {
        State.Account a = q.me(BUSINESS);
        State.TakeawayOrder o = takeaway(q, a, q.i("orderId", -1));
        State.Refund f = o.refund;
        if (f == null) throw new Fail("该订单没有退款申请");
        List<Object> goods = new ArrayList<>();
        for (State.Item i : o.items)
            goods.add(m("goodsName", i.goodsName, "goodsImage", q.url(i.image), "goodsPrice", yuan(i.price), "num", i.num));
        List<String> images = new ArrayList<>();
        for (String p : f.images) images.add(q.url(p));
        return ok("查询成功", m("id", f.id, "orderId", o.id, "orderNo", o.orderNo, "uid", f.uid,
                "shopName", AccountApi.f(a, "shopName"), "shopImages", AccountApi.shopImages(q, a), "scoreSum", score(q.s, a),
                "refundPrice", yuan(f.price), "status", f.status, "dec", f.dec, "rejectionReason", f.rejectionReason == null ? "" : f.rejectionReason,
                "goodsList", goods, "image", images));
    }

    /** Refund status: 0 asked, 1 agreed, 2 refused (may still be agreed later), 3 withdrawn by the customer. */
    static Ok refundDecision(Req q) {
        State.Account a = q.me(BUSINESS);
        int id = q.i("id", -1);
        String type = q.need("type", "type?");
        for (State.TakeawayOrder o : q.s.takeawayOrders) {
            State.Refund f = o.refund;
            if (f == null || f.id != id || !o.owner.equals(a.phone)) continue;
            if (q.p("uid") != null && !q.p("uid").isEmpty() && !q.p("uid").equals(f.uid)) throw new Fail("退款信息不符");
            if (f.status == 1 || f.status == 3) throw new Fail(f.status == 1 ? "该退款已同意" : "顾客已撤销退款申请");
            if (type.equals("agree")) {
                f.status = 1;
                f.rejectionReason = null;
                return ok("已同意退款，退款 " + yuan(f.price) + " 元将退回顾客", null);
            }
            if (type.equals("refuse")) {
                f.rejectionReason = q.need("rejectionReason", "请填写拒绝退款原因");
                f.status = 2;
                return ok("已拒绝退款", null);
            }
            throw new Fail("type must be agree or refuse");
        }
        throw new Fail("退款申请不存在");
    }

    static Ok deliver(Req q) {
        State.Account a = q.me(BUSINESS);
        String orderNo = q.need("orderNo", "订单号为空");
        String number = q.need("courierNumber", "请输入快递单号");
        State.Courier c = SupplierApi.courier(q);
        for (State.DirectOrder o : q.s.directOrders)
            if (o.owner.equals(a.phone) && o.orderNo.equals(orderNo) && !o.deleted) {
                if (o.status != 1) throw new Fail("该订单不是待发货状态");
                o.status = 2;
                o.courierId = c.id;
                o.courierNumber = number;
                return ok("发货成功", null);
            }
        throw new Fail("订单不存在");
    }

    /** Direct-sale order status: 0 unpaid, 1 not shipped, 2 shipped, 3 to confirm, 4 done (only done ones are deleted). */
    static Ok deleteOrder(Req q) {
        State.Account a = q.me(BUSINESS);
        int id = q.i("id", -1);
        for (State.DirectOrder o : q.s.directOrders)
            if (o.owner.equals(a.phone) && o.id == id && !o.deleted) {
                if (o.status != 4) throw new Fail("订单未完成，不能删除");
                o.deleted = true;
                return ok("订单删除成功", null);
            }
        throw new Fail("订单不存在");
    }
}
