/*
 * Stand-in for the app's server (no real server can be had): accounts of the three roles. SMS codes,
 * registration, login and logout, passwords, onboarding applications and their audit, the role's
 * panel data, bean withdrawals, promotion (ad) applications, couriers and the app version.
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.State.BUSINESS;
import static stubserver.State.IOT;
import static stubserver.State.SUPPLIER;

public class AccountApi {
    static final SecureRandom RANDOM = new SecureRandom();
    static final long CODE_LIFE = 10 * State.MINUTE;

    /** Pictures each role's onboarding form must carry. */
    static final Map<String, List<String>> FORM_FILES = new java.util.HashMap<>();
    static {
        FORM_FILES.put(SUPPLIER, Arrays.asList("businessLicenseFile", "idcardOnFile", "idcardOutFile", "shopImagesFile",
                "sampleImageFile", "empowerFile", "agreementFile"));
        FORM_FILES.put(BUSINESS, Arrays.asList("businessLicenseFile", "idcardOnFile", "idcardOutFile", "shopImagesFile"));
        FORM_FILES.put(IOT, Arrays.asList("businessLicenseFile", "idcardOnFile", "idcardOutFile", "productImageFile", "shopImageFile"));
    }

    static void register(Map<String, Handler> r) {
        for (String role : new String[]{SUPPLIER, BUSINESS, IOT}) {
            r.put(role + "/sendSms", q -> sendSms(q, role));
            r.put(role + "/loginOut", q -> { q.me(role).token = null; return ok("退出登录成功", null); });
        }
        r.put("supplier/registerSupplierAndLogin", q -> registerAccount(q, SUPPLIER));
        r.put("business/registerBusinessAndLogin", q -> registerAccount(q, BUSINESS));
        r.put("iotBusinessList/registerIotBusinessListAndLogin", q -> registerAccount(q, IOT));
        r.put("supplier/loginOfSupplier", q -> login(q, SUPPLIER));
        r.put("business/loginOfBusiness", q -> login(q, BUSINESS));
        r.put("iotBusinessList/loginOfIotBusinessList", q -> login(q, IOT));
        r.put("supplier/reSetPassWord", q -> loginPwd(q, SUPPLIER));
        r.put("business/resetLoginPassword", q -> loginPwd(q, BUSINESS));
        r.put("iotBusinessList/reSetPassWord", q -> loginPwd(q, IOT));
        r.put("supplier/reSetPayPassWord", q -> payPwd(q, SUPPLIER));
        r.put("business/reSetPayPassWord", q -> payPwd(q, BUSINESS));
        r.put("forGetPassWord", AccountApi::forgetPwd);
        r.put("supplier/getSupplierAuditStatus", q -> ok("查询成功", m("audit_status", q.me(SUPPLIER).audit_status)));
        r.put("business/getBusinessAuditStatus", q -> ok("查询成功", m("audit_status", q.me(BUSINESS).audit_status)));
        r.put("iotBusinessList/getIotBusinessAuditStatus", q -> ok("查询成功", m("audit_status", q.me(IOT).audit_status)));
        r.put("supplier/addSupplierInfo", q -> onboarding(q, SUPPLIER));
        r.put("business/addBusinessInfo", q -> onboarding(q, BUSINESS));
        r.put("iotBusinessList/addIotBusinessListInfo", q -> onboarding(q, IOT));
        r.put("supplier/getLoginInfoDetail", AccountApi::supplierInfo);
        r.put("business/getBusinessByToken", AccountApi::allianceInfo);
        r.put("iotBusinessList/getLoginInfoDetail", AccountApi::iotInfo);
        r.put("supplier/supplierWithdrawalSelect", q -> {
            State.Account a = q.me(SUPPLIER);
            return ok("查询成功", m("beanBill", num(a.beanBill), "bankUser", f(a, "bankUser"), "bankCard", f(a, "bankCard"),
                    "bankName", f(a, "bankName")));
        });
        r.put("supplier/supplierWithdrawal", q -> withdraw(q, SUPPLIER));
        r.put("business/businessWithdrawal", q -> withdraw(q, BUSINESS));
        r.put("supplier/getSupplierWithdrawalById", q -> withdrawals(q, SUPPLIER));
        r.put("business/getBusinessWithdrawalList", q -> withdrawals(q, BUSINESS));
        r.put("getAdCateList", q -> adCates(q, SUPPLIER, q.i("type", 1)));
        r.put("getAdCateListByBusiness", q -> adCates(q, BUSINESS, null));
        r.put("supplier/insertAdApplyOfSupplier", q -> adApply(q, SUPPLIER, "adUrlFile"));
        r.put("business/insertAdApplyOfBusiness", q -> adApply(q, BUSINESS, "photoFiles"));
        r.put("supplier/getAdApplyList", q -> adApplies(q, SUPPLIER));
        r.put("business/getAdApplyBusinessList", q -> adApplies(q, BUSINESS));
        r.put("getCourierList", q -> {
            List<Object> l = new ArrayList<>();
            for (State.Courier c : q.s.couriers) l.add(m("id", c.id, "courierName", c.courierName));
            return ok("查询成功", l);
        });
        r.put("getAppVersion", q -> {
            State.Version v = q.s.version;
            return ok("查询成功", m("version", m("version_code", v.version_code, "version_name", v.version_name,
                    "introduce", v.introduce, "url", q.url(v.apk))));
        });
    }

    /** A number for JSON: whole values without ".0", so int, float and String fields all read it. */
    static Object num(double v) {
        double r = State.money(v);
        return r == Math.rint(r) ? (Object) (long) r : (Object) r;
    }

    /** Money the app shows as text: two decimals. */
    static String yuan(double v) { return String.format(java.util.Locale.ROOT, "%.2f", State.money(v)); }

    static String f(State.Account a, String field) { String v = a.form.get(field); return v == null ? "" : v; }

    static String shopImages(Req q, State.Account a) {
        String ref = a.files.containsKey("shopImagesFile") ? a.files.get("shopImagesFile") : a.files.get("shopImageFile");
        return q.url(ref);
    }

    /** The shop's full address: province, city and the detail address typed in the form. */
    static String address(State.Account a) {
        String detail = f(a, "address"), prov = f(a, "province"), city = f(a, "city");
        if (detail.startsWith(prov + city)) return detail;
        return prov + (city.equals(prov) ? "" : city) + detail;
    }

    // ---- SMS, register, login ----
    static Ok sendSms(Req q, String role) {
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式有误，请检查！");
        State.Sms s = new State.Sms();
        s.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.at = System.currentTimeMillis();
        q.s.sms.put(role + ":" + phone, s);
        // No SMS is sent; the code is only printed to the console, so it must be read from this
        // program's output before the app can use it.
        System.out.println("SMS code for " + phone + ": " + s.code);
        return ok("验证码已发送", m("phone", phone));
    }

    /** The code must be the last one sent to this phone for this role, and still fresh; it is used up (so check it last). */
    static void checkCode(Req q, String role, String phone) {
        String code = q.need("code", "请输入验证码");
        State.Sms s = q.s.sms.get(role + ":" + phone);
        if (s == null || !s.code.equals(code)) throw new Fail("验证码错误");
        if (System.currentTimeMillis() - s.at > CODE_LIFE) throw new Fail("验证码已过期，请重新获取");
        q.s.sms.remove(role + ":" + phone);
    }

    static String newPassword(Req q, String field) {
        String p = q.need(field, "请输入密码");
        String again = q.p("commitPassword");
        if (again != null && !again.equals(p)) throw new Fail("两次输入密码不一致，请检查");
        return p;
    }

    static Ok registerAccount(Req q, String role) {
        String phone = q.need("phone", "请输入手机号");
        if (q.s.account(role, phone) != null) throw new Fail("该手机号已注册，请直接登录");
        String password = q.need("password", "请输入密码");
        checkCode(q, role, phone);
        State.Account a = new State.Account();
        a.role = role; a.phone = phone; a.password = password; a.parentUid = q.p("parentUid");
        a.id = q.s.nextAccountId(role);
        a.token = State.newToken();
        q.s.accounts.add(a);
        return ok("注册成功", m("id", a.id, "phone", a.phone, "token", a.token, "login_type", role, "isApply", 0, "audit_status", 0));
    }

    static Ok login(Req q, String role) {
        String phone = q.need("phone", "请输入手机号"), password = q.need("password", "请输入密码");
        State.Account a = q.s.account(role, phone);
        if (a == null) throw new Fail("该账号未注册");
        if (!a.password.equals(password)) throw new Fail("密码错误");
        if (a.token == null) a.token = State.newToken();
        return ok("登录成功", m("id", a.id, "phone", a.phone, "password", a.password, "token", a.token, "login_type", role,
                "isApply", a.isApply, "audit_status", a.audit_status));
    }

    static Ok loginPwd(Req q, String role) {
        State.Account a = q.me(role);
        String password = newPassword(q, "password");
        checkCode(q, role, a.phone);
        a.password = password;
        return ok("登录密码修改成功", null);
    }

    static Ok payPwd(Req q, String role) {
        State.Account a = q.me(role);
        String password = newPassword(q, "payPassword");
        checkCode(q, role, a.phone);
        a.payPassword = password;
        return ok("提现密码设置成功", null);
    }

    static Ok forgetPwd(Req q) {
        String role = q.need("loginType", "请选择账号类型");
        if (!role.equals(SUPPLIER) && !role.equals(BUSINESS) && !role.equals(IOT)) throw new Fail("账号类型错误");
        String phone = q.need("phone", "请输入手机号");
        State.Account a = q.s.account(role, phone);
        if (a == null) throw new Fail("该账号未注册");
        String password = newPassword(q, "password");
        checkCode(q, role, phone);
        a.password = password;
        return ok("密码重置成功，请重新登录", null);
    }

    // ---- onboarding ----
    static Ok onboarding(Req q, String role) {
        State.Account a = q.me(role);
        if (a.isApply == 1 && a.audit_status == 1) throw new Fail("资料已审核通过，无需重复提交");
        if (a.isApply == 1 && a.audit_status == 0) throw new Fail("资料正在审核中，请勿重复提交");
        for (String file : FORM_FILES.get(role)) if (q.file(file) == null) throw new Fail("请上传全部图片 (" + file + ")");
        for (Map.Entry<String, String> e : q.params.entrySet())
            if (!e.getKey().equals("token")) a.form.put(e.getKey(), e.getValue().trim());
        for (String file : FORM_FILES.get(role)) {
            Upload u = q.file(file);
            a.files.put(file, q.s.putFile(file.replace("File", "-"), u.filename, u.data));
        }
        if (a.form.containsKey("payPassword") && !a.form.get("payPassword").isEmpty()) a.payPassword = a.form.remove("payPassword");
        a.isApply = 1;
        a.audit_status = 0;
        // No audit happens in this method: the form waits with audit_status 0, and the printed
        // line names the commands for approving or rejecting it by hand.
        System.out.println("onboarding form from " + role + " " + a.phone + " (type: approve " + role + " " + a.phone
                + " | reject " + role + " " + a.phone + ")");
        return ok("资料提交成功，请等待审核", m("isApply", a.isApply, "audit_status", a.audit_status));
    }

    // ---- the role's panel ----
    static Ok supplierInfo(Req q) {
        State.Account a = q.me(SUPPLIER);
        long now = System.currentTimeMillis();
        int orders = 0;
        for (State.SupplierOrder o : q.s.supplierOrders) if (o.owner.equals(a.phone) && !o.deleted) orders++;
        return ok("查询成功", m("id", a.id, "phone", a.phone, "shopName", f(a, "shopName"), "shopImages", shopImages(q, a),
                "address", address(a), "contactNumber", f(a, "contactNumber"), "companyName", f(a, "companyName"),
                "bankUser", f(a, "bankUser"), "bankCard", f(a, "bankCard"), "bankName", f(a, "bankName"),
                "orderCount", String.valueOf(orders), "adApplyCount", String.valueOf(adCount(q.s, a)),
                "beanBill", String.valueOf(num(a.beanBill)), "day", State.day(a, now)));
    }

    static Ok allianceInfo(Req q) {
        State.Account a = q.me(BUSINESS);
        long now = System.currentTimeMillis();
        int orders = 0, foods = 0;
        for (State.StoreOrder o : q.s.storeOrders) if (o.owner.equals(a.phone)) orders++;
        for (State.TakeawayOrder o : q.s.takeawayOrders) if (o.owner.equals(a.phone)) orders++;
        for (State.DirectOrder o : q.s.directOrders) if (o.owner.equals(a.phone) && !o.deleted) orders++;
        for (State.AllianceGoods g : q.s.allianceGoods) if (g.owner.equals(a.phone) && !g.deleted && "takeaway".equals(g.kind)) foods++;
        Map<String, Object> business = m("id", a.id, "phone", a.phone, "shopName", f(a, "shopName"), "shopImages", shopImages(q, a),
                "address", address(a), "businessHours", f(a, "businessHours"), "companyName", f(a, "companyName"),
                "userName", f(a, "userName"), "contactNumber", f(a, "contactNumber"), "alipayAccount", f(a, "alipayAccount"),
                "otherContent", f(a, "otherContent"), "beanBill", String.valueOf(num(a.beanBill)), "day", State.day(a, now));
        return ok("查询成功", m("business", business, "orderTotal", orders, "takeawayGoodsTotal", foods, "adApplyCount", adCount(q.s, a)));
    }

    static Ok iotInfo(Req q) {
        State.Account a = q.me(IOT);
        long now = System.currentTimeMillis();
        int orders = 0, products = 0;
        double income = 0;
        for (State.IotOrder o : q.s.iotOrders)
            if (o.owner.equals(a.phone)) {
                orders++;
                if (!o.refunded && IotApi.arrived(o.at, now)) income += IotApi.actual(q.s, o.money);
            }
        for (State.IotGoods g : q.s.iotGoods) if (g.owner.equals(a.phone) && !g.deleted) products++;
        return ok("查询成功", m("id", a.id, "phone", a.phone, "shopName", f(a, "shopName"), "shopImages", shopImages(q, a),
                "address", address(a), "otherContent", f(a, "otherContent"), "companyName", f(a, "companyName"),
                "contactNumber", f(a, "contactNumber"), "userName", f(a, "userName"), "productName", f(a, "productName"),
                "orderCount", orders, "productCount", products, "moneyCount", yuan(income), "day", State.day(a, now)));
    }

    static int adCount(State s, State.Account a) {
        int n = 0;
        for (State.AdApply x : s.adApplies) if (x.role.equals(a.role) && x.owner.equals(a.phone)) n++;
        return n;
    }

    // ---- bean withdrawals ----
    static Ok withdraw(Req q, String role) {
        State.Account a = q.me(role);
        double amount = q.d("price", "请输入提现数");
        String pwd = q.need("passWord", "请输入提现密码");
        if (a.payPassword == null || a.payPassword.isEmpty()) throw new Fail("请先设置提现密码");
        if (!a.payPassword.equals(pwd)) throw new Fail("提现密码错误");
        if (amount <= 0 || amount != Math.rint(amount)) throw new Fail("提现换豆数须为正整数");
        if (amount > a.beanBill) throw new Fail("换豆余额不足，当前余额 " + num(a.beanBill));
        a.beanBill = State.money(a.beanBill - amount);
        State.Withdrawal w = new State.Withdrawal();
        w.id = State.nextId(q.s.withdrawals, x -> x.id);
        w.role = role; w.owner = a.phone; w.num = amount; w.status = 1; w.at = System.currentTimeMillis();
        q.s.withdrawals.add(w);
        return ok("提现申请已提交，请等待处理", String.valueOf(num(a.beanBill)));
    }

    static Ok withdrawals(Req q, String role) {
        State.Account a = q.me(role);
        List<State.Withdrawal> mine = new ArrayList<>();
        for (State.Withdrawal w : q.s.withdrawals) if (w.role.equals(role) && w.owner.equals(a.phone)) mine.add(w);
        mine.sort((x, y) -> Long.compare(y.at, x.at));
        List<Object> rows = new ArrayList<>();
        for (State.Withdrawal w : q.page(mine))
            rows.add(m("id", w.id, "num", num(w.num), "addtime", String.valueOf(w.at), "status", String.valueOf(w.status)));
        return ok("查询成功", m("total", mine.size(), "withdrawalList", rows));
    }

    // ---- promotion ----
    static Ok adCates(Req q, String role, Integer type) {
        List<Object> l = new ArrayList<>();
        for (State.AdCate c : q.s.adCates)
            if (c.role.equals(role) && (type == null || c.type == type)) l.add(m("id", c.id, "name", c.name, "days", c.days));
        return ok("查询成功", l);
    }

    static State.AdCate adCate(State s, int id) {
        for (State.AdCate c : s.adCates) if (c.id == id) return c;
        return null;
    }

    static Ok adApply(Req q, String role, String fileField) {
        State.Account a = q.me(role);
        String name = q.need("username", "请输入用户名"), phone = q.need("phone", "请输入手机号");
        State.AdCate cate = adCate(q.s, q.i("adId", -1));
        if (cate == null || !cate.role.equals(role)) throw new Fail("请选择广告等级");
        Upload u = q.file(fileField);
        if (u == null) throw new Fail("请选择图片");
        State.AdApply x = new State.AdApply();
        x.id = State.nextId(q.s.adApplies, y -> y.id);
        x.role = role; x.owner = a.phone; x.adId = cate.id; x.username = name; x.phone = phone; x.status = 0;
        x.image = q.s.putFile("ad-", u.filename, u.data);
        x.at = System.currentTimeMillis();
        q.s.adApplies.add(x);
        return ok("推广申请已提交，请等待审核", null);
    }

    /** Status: 0 waiting for the platform, 1 running, 2 ran out (its grade's days counted from the approval). */
    static Ok adApplies(Req q, String role) {
        State.Account a = q.me(role);
        long now = System.currentTimeMillis();
        List<State.AdApply> mine = new ArrayList<>();
        for (State.AdApply x : q.s.adApplies) if (x.role.equals(role) && x.owner.equals(a.phone)) mine.add(x);
        mine.sort((x, y) -> Long.compare(y.at, x.at));
        List<Object> l = new ArrayList<>();
        for (State.AdApply x : mine) {
            State.AdCate c = adCate(q.s, x.adId);
            long expiry = x.status == 1 && c != null ? x.approvedAt + c.days * State.DAY : 0;
            int status = x.status == 1 && expiry < now ? 2 : x.status;
            l.add(m("id", x.id, "name", c == null ? "" : c.name, "username", x.username, "phone", x.phone,
                    "adUrl", q.url(x.image), "status", status, "applyTime", x.at, "expiryTime", expiry));
        }
        return ok("查询成功", l);
    }
}
