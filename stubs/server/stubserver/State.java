/*
 * Stand-in for the app's server (no real server can be had): the server's data.
 * Everything lives in memory, seeded at start from seed.json (what other people create: accounts,
 * customers' orders and payments, the platform's goods, notices, ad categories, couriers, the app
 * version). The app's calls change it; nothing is written back to the seed.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {
    public static final String SUPPLIER = "supplier", BUSINESS = "business", IOT = "iotBusinessList";
    static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    // ---- records (field names are the seed's) ----
    public static class Account {
        String role, phone, password, payPassword, token, parentUid, expires;
        int id, isApply, audit_status;
        double beanBill;
        Integer store;                                       // the merchant's own point of sale
        Map<String, String> form = new LinkedHashMap<>();    // onboarding fields
        Map<String, String> files = new LinkedHashMap<>();   // onboarding pictures: field -> file ref
        transient long expiry;                               // 0 = no term
    }
    public static class Customer { String uid, phone, name; }
    public static class Store { int id; String shopName, address, otherContent, shopImages; double lat, lng; }
    public static class Courier { String id, courierName; }
    public static class Notice { int id; String title, time; }
    public static class AdCate { int id, type, days; String name, role; }
    public static class AdApply {
        int id, adId, status; String role, owner, username, phone, image, time, approved;
        transient long at, approvedAt;
    }
    public static class Withdrawal { int id, status; String role, owner, time; double num; transient long at; }
    public static class Item { String goodsName, specsName, goodsDec, image; double price, packingCharge; int num; }
    public static class SupplierGoods { int id, views; String owner, goodsType, goodsName, titleContent, titleUrl; double price; }
    public static class SupplierOrder {
        int id, status; String owner, orderType, orderNo, customer, address, created, paid, courierId, courierNumber;
        Integer store; boolean deleted; List<Item> items = new ArrayList<>();
        transient long createdAt, paidAt;
    }
    public static class AllianceGoods {
        int id, isOnSale = 1, goodsType; String owner, kind, goodsName, goodsDec; double price, packingCharge;
        List<String> photos = new ArrayList<>(), details = new ArrayList<>(), specs = new ArrayList<>();
        boolean deleted;
    }
    public static class StoreOrder { int id; String owner, customer, time; Integer store; double ordMoney; boolean refunded; transient long at; }
    public static class Refund { int id, status; String uid, dec, rejectionReason, time; double price; List<String> images = new ArrayList<>(); }
    public static class TakeawayOrder {
        int id, status; String owner, orderNo, customer, address, remarks, time; Integer store; Double score;
        List<Item> items = new ArrayList<>(); Refund refund;
        transient long at;
    }
    public static class DirectOrder {
        int id, status; String owner, orderNo, customer, address, created, paid, courierId, courierNumber;
        Integer store; boolean deleted; List<Item> items = new ArrayList<>();
        transient long createdAt, paidAt;
    }
    public static class Spec { String goodsSpecs, titleImages; double price; }
    public static class IotGoods {
        int id, views; String owner, goodsName, titleUrl, titleContent, productParameters, time; double marketPrice;
        List<Spec> specs = new ArrayList<>(); boolean deleted; transient long at;
    }
    public static class Code { int id, goods; String equipmentCode, qr, time; transient long at; }
    public static class IotOrder { int id; String owner, customer, equipmentCode, time; Integer store; double money; boolean refunded; transient long at; }
    public static class Version { int version_code; String version_name, introduce, apk; }
    public static class Sms { String code; long at; }

    /** One paid sale of a merchant, whatever kind of order it came from (for the statistics). */
    public static class Sale {
        String customer, orderNo; Store store; double money; long at;
        Sale(String customer, String orderNo, Integer store, double money, long at, State s) {
            this.customer = customer; this.orderNo = orderNo; this.store = s.store(store); this.money = money; this.at = at;
        }
    }

    // ---- the seed's tables ----
    double storeFeeRate, iotFeeRate;      // platform's share of scan-code payments
    int termDays = 365;                   // validity given by an approval
    Version version;
    List<Account> accounts = new ArrayList<>();
    List<Customer> customers = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Courier> couriers = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<AdCate> adCates = new ArrayList<>();
    List<AdApply> adApplies = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();
    List<SupplierGoods> supplierGoods = new ArrayList<>();
    List<SupplierOrder> supplierOrders = new ArrayList<>();
    List<AllianceGoods> allianceGoods = new ArrayList<>();
    List<StoreOrder> storeOrders = new ArrayList<>();
    List<TakeawayOrder> takeawayOrders = new ArrayList<>();
    List<DirectOrder> directOrders = new ArrayList<>();
    List<IotGoods> iotGoods = new ArrayList<>();
    List<Code> codes = new ArrayList<>();
    List<IotOrder> iotOrders = new ArrayList<>();

    transient Map<String, Sms> sms = new LinkedHashMap<>();        // role:phone -> last code sent
    transient Map<String, byte[]> files = new LinkedHashMap<>();   // served under /files/<name>
    transient Map<String, java.util.function.Supplier<byte[]>> lazyFiles = new LinkedHashMap<>(); // made when first asked for
    transient int fileSeq;

    static State load(Path seed) throws Exception {
        State s;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, State.class);
        }
        s.sms = new LinkedHashMap<>();
        s.files = new LinkedHashMap<>();
        s.lazyFiles = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (Account a : s.accounts) {
            a.expiry = a.expires == null ? 0 : at(a.expires, now);
            if (a.token == null) a.token = stableToken(a.role + ":" + a.phone);
        }
        for (AdApply x : s.adApplies) { x.at = at(x.time, now); x.approvedAt = x.approved == null ? 0 : at(x.approved, now); }
        for (Withdrawal x : s.withdrawals) x.at = at(x.time, now);
        for (SupplierOrder o : s.supplierOrders) { o.createdAt = at(o.created, now); o.paidAt = o.paid == null ? o.createdAt + 2 * MINUTE : at(o.paid, now); }
        for (DirectOrder o : s.directOrders) { o.createdAt = at(o.created, now); o.paidAt = o.paid == null ? (o.status == 0 ? 0 : o.createdAt + 2 * MINUTE) : at(o.paid, now); }
        for (StoreOrder o : s.storeOrders) o.at = at(o.time, now);
        for (TakeawayOrder o : s.takeawayOrders) o.at = at(o.time, now);
        for (IotGoods g : s.iotGoods) g.at = at(g.time, now);
        for (Code c : s.codes) c.at = at(c.time, now);
        for (IotOrder o : s.iotOrders) o.at = at(o.time, now);
        return s;
    }

    /** A time of the seed: "yyyy-MM-dd HH:mm[:ss]", or relative to the start like "-3d", "-5h", "+200d", "-30m". */
    static long at(String t, long now) {
        if (t == null) return now;
        Matcher m = Pattern.compile("([+-])(\\d+)([mhd])").matcher(t.trim());
        if (m.matches()) {
            long n = Long.parseLong(m.group(2)) * ("m".equals(m.group(3)) ? MINUTE : "h".equals(m.group(3)) ? HOUR : DAY);
            return "-".equals(m.group(1)) ? now - n : now + n;
        }
        try {
            return new SimpleDateFormat(t.trim().length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(t.trim()).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException("bad time in seed: " + t);
        }
    }

    static String stableToken(String key) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 16; i++) b.append(String.format("%02x", d[i]));
            return b.toString();
        } catch (Exception e) {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }

    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    static String date(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Start of the month that is `back` months before the one of `ms`. */
    static long startOfMonth(long ms, int back) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(ms));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -back);
        return c.getTimeInMillis();
    }

    // ---- look-ups ----
    Account account(String role, String phone) {
        for (Account a : accounts) if (a.role.equals(role) && a.phone.equals(phone)) return a;
        return null;
    }

    Account byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts) if (token.equals(a.token)) return a;
        return null;
    }

    Store store(Integer id) {
        if (id != null) for (Store s : stores) if (s.id == id) return s;
        return null;
    }

    Customer customer(String phone) {
        for (Customer c : customers) if (c.phone.equals(phone)) return c;
        Customer c = new Customer();
        c.phone = phone; c.uid = phone; c.name = phone;
        return c;
    }

    /** Account ids run per role: suppliers 1xxxx, alliance merchants 2xxxx, IoT merchants 3xxxx. */
    int nextAccountId(String role) {
        int m = SUPPLIER.equals(role) ? 10000 : BUSINESS.equals(role) ? 20000 : 30000;
        for (Account a : accounts) if (a.role.equals(role)) m = Math.max(m, a.id);
        return m + 1;
    }

    static <T> int nextId(List<T> list, java.util.function.ToIntFunction<T> id) {
        int m = 0;
        for (T t : list) m = Math.max(m, id.applyAsInt(t));
        return m + 1;
    }

    /** Days left of the account's term: -2 = no term (row hidden), -1 = expired. */
    static int day(Account a, long now) {
        if (a.expiry == 0) return -2;
        if (a.expiry < now) return -1;
        return (int) ((a.expiry - now + DAY - 1) / DAY);
    }

    // ---- files ----
    /** Stores bytes under a new name ending like the original file name, returns that name. */
    String putFile(String prefix, String original, byte[] data) {
        String ext = "";
        if (original != null && original.lastIndexOf('.') >= 0) ext = original.substring(original.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        String name = prefix + (++fileSeq) + ext.toLowerCase();
        files.put(name, data);
        return name;
    }

    /** A served file by name, or null. */
    byte[] file(String name) {
        byte[] data = files.get(name);
        if (data == null && lazyFiles.containsKey(name)) files.put(name, data = lazyFiles.remove(name).get());
        return data;
    }

    /** What the state keeps for a picture URL the app sends back: the file name for our own files. */
    static String ref(String url) {
        if (url == null) return null;
        int i = url.indexOf("/files/");
        return i >= 0 ? url.substring(i + 7) : url.trim();
    }

    // ---- the merchant's sales, for the statistics and the payment figures ----
    List<Sale> sales(Account a) {
        List<Sale> out = new ArrayList<>();
        if (SUPPLIER.equals(a.role)) {
            for (SupplierOrder o : supplierOrders)
                if (o.owner.equals(a.phone) && o.status >= 1 && o.status <= 4)
                    out.add(new Sale(o.customer, o.orderNo, o.store, sum(o.items, false), o.paidAt, this));
        } else if (BUSINESS.equals(a.role)) {
            for (StoreOrder o : storeOrders)
                if (o.owner.equals(a.phone) && !o.refunded)
                    out.add(new Sale(o.customer, "S" + o.id, o.store, o.ordMoney, o.at, this));
            for (TakeawayOrder o : takeawayOrders)
                if (o.owner.equals(a.phone) && o.status >= 1 && (o.refund == null || o.refund.status != 1 || o.refund.price < sum(o.items, true)))
                    out.add(new Sale(o.customer, o.orderNo, o.store, money(sum(o.items, true) - (o.refund != null && o.refund.status == 1 ? o.refund.price : 0)), o.at, this));
            for (DirectOrder o : directOrders)
                if (o.owner.equals(a.phone) && o.status >= 1)
                    out.add(new Sale(o.customer, o.orderNo, o.store, sum(o.items, false), o.paidAt, this));
        } else {
            for (IotOrder o : iotOrders)
                if (o.owner.equals(a.phone) && !o.refunded)
                    out.add(new Sale(o.customer, "I" + o.id, o.store, o.money, o.at, this));
        }
        return out;
    }

    static double sum(List<Item> items, boolean withPacking) {
        double t = 0;
        for (Item i : items) t += (i.price + (withPacking ? i.packingCharge : 0)) * i.num;
        return money(t);
    }

    static Gson gson() { return new GsonBuilder().disableHtmlEscaping().create(); }
}
