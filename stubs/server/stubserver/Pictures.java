/*
 * Stand-in for the app's server (no real server can be had): the files it makes itself. The
 * pictures of the seed (shops, goods) are drawn as plain coloured PNGs, equipment codes become QR
 * PNGs (zxing), and the current app version's download is a small archive.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Pictures {

    /** A plain picture for a seed file name: one colour taken from the name, a lighter band across. */
    static byte[] plain(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 240; x++)
                img.setRGB(x, y, y > 90 && y < 150 ? (rgb | 0x7F7F7F) : rgb);
        return png(img);
    }

    /** The QR code of a text (an equipment code), black on white. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        } catch (Exception e) {
            throw new StubServer.Fail("二维码生成失败: " + e.getMessage());
        }
    }

    /** The download of an app version: an archive naming the version. */
    static byte[] apk(State.Version v) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                z.putNextEntry(new ZipEntry("version.txt"));
                z.write(("versionCode=" + v.version_code + "\nversionName=" + v.version_name + "\n" + v.introduce + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return b.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return b.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Names the files the seed refers to (pictures, QR codes of seeded equipment codes, the apk); each
     * is drawn the first time it is asked for (State.file).
     */
    static void seedFiles(State s) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (State.Account a : s.accounts) names.addAll(a.files.values());
        for (State.Store x : s.stores) names.add(x.shopImages);
        for (State.SupplierGoods g : s.supplierGoods) names.add(g.titleUrl);
        for (State.SupplierOrder o : s.supplierOrders) for (State.Item i : o.items) names.add(i.image);
        for (State.AllianceGoods g : s.allianceGoods) { names.addAll(g.photos); names.addAll(g.details); }
        for (State.TakeawayOrder o : s.takeawayOrders) {
            for (State.Item i : o.items) names.add(i.image);
            if (o.refund != null) names.addAll(o.refund.images);
        }
        for (State.DirectOrder o : s.directOrders) for (State.Item i : o.items) names.add(i.image);
        for (State.IotGoods g : s.iotGoods) { names.add(g.titleUrl); for (State.Spec p : g.specs) names.add(p.titleImages); }
        for (State.AdApply a : s.adApplies) names.add(a.image);
        for (String n : names)
            if (n != null && !n.isEmpty() && !n.contains("://") && !s.files.containsKey(n)) s.lazyFiles.put(n, () -> plain(n));
        for (State.Code c : s.codes) {
            if (c.qr == null) c.qr = "qr-" + c.goods + "-" + c.equipmentCode.replaceAll("[^A-Za-z0-9_-]", "_") + ".png";
            String code = c.equipmentCode;
            s.lazyFiles.put(c.qr, () -> qr(code));
        }
        if (s.version != null) s.lazyFiles.put(s.version.apk, () -> apk(s.version));
    }
}
