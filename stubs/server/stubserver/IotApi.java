/*
 * Stand-in for the app's server (no real server can be had): the IoT merchants. Their products
 * (add with picture and specs, edit, delete), the equipment codes of a product with their QR
 * images and adaptation counts, the customers' scan-code orders, and the public side every user
 * sees: the Home list of IoT goods with the platform's notices, product detail, the Find list of
 * IoT stores and a store's goods.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.AccountApi.yuan;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.State.IOT;

public class IotApi {

    static void register(Map<String, Handler> r) {
        r.put("iotBusinessList/goods/getIotBusinessGoodsList", IotApi::myGoods);
        r.put("iotBusinessList/goods/uploadImg", q -> {
            q.me(IOT);
            Upload u = q.file("picFile");
            if (u == null) throw new Fail("请选择图片");
            return ok("上传成功", q.url(q.s.putFile("iot-", u.filename, u.data)));
        });
        r.put("iotBusinessList/goods/insertIotGoods", q -> save(q, null));
        r.put("iotBusinessList/goods/updateIotGoods", q -> save(q, mine(q, q.i("id", -1))));
        r.put("iotBusinessList/goods/deleteIotGoodsById", q -> {
            mine(q, q.i("goodsId", -1)).deleted = true;
            return ok("删除成功", null);
        });
        r.put("iotBusinessList/goods/getIotGoodsEquipmentCodeById", IotApi::codes);
        r.put("iotBusinessList/goods/insertGoodsEquipmentCode", IotApi::addCode);
        r.put("iotBusinessList/goods/getIotGoodsEquipmentCodeNumberById", IotApi::adaptation);
        r.put("iotBusinessList/order/getOrderList", IotApi::orders);
        r.put("iotBusinessList/goods/getIotGoodsList", IotApi::home);
        r.put("iotBusinessList/goods/getIotGoodsById", IotApi::detail);
        r.put("iotBusinessList/getIotBusinessList", IotApi::stores);
        r.put("iotBusinessList/goods/getIotBusinessGoodsDetail", IotApi::storeGoods);
    }

    /** Scan-code money reaches the merchant the day after the payment. */
    static boolean arrived(long at, long now) { return at < State.startOfDay(now); }

    /** What the merchant gets of a scan-code payment, after the platform's share. */
    static double actual(State s, double money) { return State.money(money * (1 - s.iotFeeRate)); }

    static State.IotGoods mine(Req q, int id) {
        State.Account a = q.me(IOT);
        for (State.IotGoods g : q.s.iotGoods) if (g.id == id && g.owner.equals(a.phone) && !g.deleted) return g;
        throw new Fail("产品不存在");
    }

    static double lowest(State.IotGoods g) {
        double p = g.specs.isEmpty() ? 0 : Double.MAX_VALUE;
        for (State.Spec s : g.specs) p = Math.min(p, s.price);
        return p;
    }

    static List<Object> specs(Req q, State.IotGoods g, boolean pictures) {
        List<Object> l = new ArrayList<>();
        for (State.Spec s : g.specs)
            l.add(pictures ? m("goodsSpecs", s.goodsSpecs, "price", num(s.price), "titleImages", q.url(s.titleImages))
                    : m("goodsSpecs", s.goodsSpecs, "price", num(s.price)));
        return l;
    }

    /** The app's spec rows: [{"goods_specs":"2","price":5.0}, ...]. */
    static List<State.Spec> parseSpecs(String json) {
        List<State.Spec> l = new ArrayList<>();
        try {
            JsonArray arr = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                State.Spec s = new State.Spec();
                s.goodsSpecs = o.get("goods_specs").getAsString().trim();
                s.price = State.money(o.get("price").getAsDouble());
                if (s.goodsSpecs.isEmpty() || s.price <= 0) throw new Fail("请填写规格和价格");
                l.add(s);
            }
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("规格格式错误");
        }
        if (l.isEmpty()) throw new Fail("请填写规格和价格");
        return l;
    }

    static Ok myGoods(Req q) {
        State.Account a = q.me(IOT);
        List<State.IotGoods> list = new ArrayList<>();
        for (State.IotGoods g : q.s.iotGoods) if (g.owner.equals(a.phone) && !g.deleted) list.add(g);
        list.sort((x, y) -> y.id - x.id);
        List<Object> rows = new ArrayList<>();
        for (State.IotGoods g : q.page(list))
            rows.add(m("id", g.id, "goodsName", g.goodsName, "titleUrl", q.url(g.titleUrl), "titleContent", g.titleContent,
                    "productparameters", g.productParameters, "price", yuan(lowest(g)), "goodsSpecsList", specs(q, g, false)));
        return ok("查询成功", m("total", list.size(), "iotList", rows));
    }

    /** New product (multipart with goodsImageFile) or an edit (query with titleUrl). */
    static Ok save(Req q, State.IotGoods old) {
        State.Account a = q.me(IOT);
        if (old == null) {
            Upload u = q.file("goodsImageFile");
            if (u == null) throw new Fail("请选择图片");
            String name = q.need("goodsName", "请填写产品名称");
            List<State.Spec> specs = parseSpecs(q.need("goodsSpecs", "请填写规格和价格"));
            State.IotGoods g = new State.IotGoods();
            g.id = State.nextId(q.s.iotGoods, x -> x.id);
            g.owner = a.phone;
            g.goodsName = name;
            g.specs = specs;
            g.productParameters = q.need("productParameters", "请填写产品参数");
            g.titleContent = q.need("titleContent", "请填写产品介绍");
            g.titleUrl = q.s.putFile("iot-", u.filename, u.data);
            g.at = System.currentTimeMillis();
            q.s.iotGoods.add(g);
            return ok("产品上传成功", null);
        }
        String picture = State.ref(q.need("titleUrl", "请选择图片"));
        old.goodsName = q.need("goodsName", "请填写产品名称");
        old.specs = parseSpecs(q.need("goodsSpecs", "请填写规格和价格"));
        old.productParameters = q.need("productParameters", "请填写产品参数");
        old.titleContent = q.need("titleContent", "请填写产品介绍");
        old.titleUrl = picture;
        return ok("产品修改成功", null);
    }

    static Ok codes(Req q) {
        State.IotGoods g = mine(q, q.i("goodsId", -1));
        List<Object> l = new ArrayList<>();
        for (State.Code c : q.s.codes)
            if (c.goods == g.id)
                l.add(m("id", c.id, "goodsId", c.goods, "equipmentCode", c.equipmentCode, "qrcodeAddress", q.url(c.qr), "addtime", c.at));
        return ok("查询成功", l);
    }

    static Ok addCode(Req q) {
        State.IotGoods g = mine(q, q.i("goodsId", -1));
        String code = q.need("equipmentCode", "请输入产品编码");
        for (State.Code c : q.s.codes) if (c.equipmentCode.equals(code)) throw new Fail("该产品编码已录入");
        State.Code c = new State.Code();
        c.id = State.nextId(q.s.codes, x -> x.id);
        c.goods = g.id;
        c.equipmentCode = code;
        c.at = System.currentTimeMillis();
        c.qr = "qr-" + g.id + "-" + code.replaceAll("[^A-Za-z0-9_-]", "_") + ".png";
        q.s.files.put(c.qr, Pictures.qr(code));
        q.s.codes.add(c);
        return ok("产品编码录入成功", null);
    }

    /** Codes entered for the product, and how many of them customers have used (a scan-code order names them). */
    static Ok adaptation(Req q) {
        State.IotGoods g = mine(q, q.i("goodsId", -1));
        int equipment = 0, matching = 0;
        for (State.Code c : q.s.codes) {
            if (c.goods != g.id) continue;
            equipment++;
            for (State.IotOrder o : q.s.iotOrders)
                if (c.equipmentCode.equals(o.equipmentCode)) { matching++; break; }
        }
        double matchingRate = equipment == 0 ? 0 : State.money(matching * 100.0 / equipment);
        double equipmentRate = equipment == 0 ? 0 : State.money(100 - matchingRate);
        return ok("查询成功", m("equipment", equipment, "matching", matching, "equipmentRate", equipmentRate,
                "matchingRate", matchingRate, "time", System.currentTimeMillis()));
    }

    /** Type: 0 money not arrived yet, 1 arrived. */
    static Ok orders(Req q) {
        State.Account a = q.me(IOT);
        long now = System.currentTimeMillis();
        List<State.IotOrder> list = new ArrayList<>();
        for (State.IotOrder o : q.s.iotOrders) if (o.owner.equals(a.phone) && !o.refunded) list.add(o);
        list.sort((x, y) -> Long.compare(y.at, x.at));
        List<Object> rows = new ArrayList<>();
        for (State.IotOrder o : q.page(list))
            rows.add(m("id", o.id, "money", yuan(o.money), "actualMoney", yuan(actual(q.s, o.money)), "uptime", String.valueOf(o.at),
                    "type", arrived(o.at, now) ? 1 : 0, "equipmentCode", o.equipmentCode == null ? "" : o.equipmentCode));
        return ok("查询成功", m("total", list.size(), "iotList", rows));
    }

    // ---- public: Home and Find ----
    /** IoT merchants shown to everybody: approved and within their term. */
    static boolean listed(State.Account a, long now) {
        return IOT.equals(a.role) && a.audit_status == 1 && State.day(a, now) != -1;
    }

    static List<State.IotGoods> publicGoods(State s, Integer ownerId) {
        long now = System.currentTimeMillis();
        List<State.IotGoods> list = new ArrayList<>();
        for (State.IotGoods g : s.iotGoods) {
            State.Account a = s.account(IOT, g.owner);
            if (!g.deleted && a != null && listed(a, now) && (ownerId == null || a.id == ownerId)) list.add(g);
        }
        list.sort((x, y) -> y.id - x.id);
        return list;
    }

    static Ok home(Req q) {
        List<State.IotGoods> list = publicGoods(q.s, null);
        List<Object> rows = new ArrayList<>();
        for (State.IotGoods g : q.page(list))
            rows.add(m("id", g.id, "goodsName", g.goodsName, "titleUrl", q.url(g.titleUrl), "titleContent", g.titleContent,
                    "price", yuan(lowest(g)), "goodsSpecsList", specs(q, g, false)));
        List<State.Notice> notices = new ArrayList<>(q.s.notices);
        long now = System.currentTimeMillis();
        notices.sort((x, y) -> Long.compare(State.at(y.time, now), State.at(x.time, now)));
        List<Object> ns = new ArrayList<>();
        for (State.Notice n : notices) ns.add(m("id", n.id, "title", n.title));
        return ok("查询成功", m("total", list.size(), "iotList", rows, "noticeList", ns));
    }

    /** A product's page; each look counts as a visit of the merchant's goods. */
    static Ok detail(Req q) {
        int id = q.i("goodsId", -1);
        for (State.IotGoods g : publicGoods(q.s, null))
            if (g.id == id) {
                g.views++;
                return ok("查询成功", m("id", g.id, "goodsName", g.goodsName, "titleUrl", q.url(g.titleUrl),
                        "titleContent", g.titleContent, "productParameters", g.productParameters,
                        "price", yuan(lowest(g)), "marketPrice", yuan(g.marketPrice),
                        "goodsSpecsList", specs(q, g, true)));
            }
        throw new Fail("商品不存在或已下架");
    }

    static Ok stores(Req q) {
        long now = System.currentTimeMillis();
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : q.s.accounts) if (listed(a, now)) list.add(a);
        List<Object> rows = new ArrayList<>();
        for (State.Account a : q.page(list))
            rows.add(m("id", a.id, "shopName", AccountApi.f(a, "shopName"), "shopImages", AccountApi.shopImages(q, a),
                    "otherContent", AccountApi.f(a, "otherContent"), "address", AccountApi.address(a),
                    "contactNumber", AccountApi.f(a, "contactNumber")));
        return ok("查询成功", m("total", list.size(), "iotBusList", rows));
    }

    static Ok storeGoods(Req q) {
        List<State.IotGoods> list = publicGoods(q.s, q.i("iotBusinessListId", -1));
        List<Object> rows = new ArrayList<>();
        for (State.IotGoods g : q.page(list))
            rows.add(m("id", g.id, "goodsName", g.goodsName, "titleUrl", q.url(g.titleUrl), "titleContent", g.titleContent,
                    "price", yuan(lowest(g)), "goodsSpecsList", specs(q, g, false)));
        return ok("查询成功", m("total", list.size(), "iotList", rows));
    }
}
