package com.selneno.business;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.login.bean.LoginBean;
import com.selneno.business.mvp.login.bean.LoginSQLBean;

import com.selneno.business.utils.RepeatClickUtil;
import com.selneno.business.view.UpdateDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server replacement on this machine (started once, put back to its seed
 * before each test), the setting that points the app at it, and the few steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    public static final String PASSWORD = "a123456";
    public static final String SUPPLIER = "13800000001";
    public static final String ALLIANCE = "13900000001";
    public static final String IOT = "13700000001";

    private static int port;

    @Before
    public void startServer() throws Exception {
        if (port == 0) {
            port = StubServer.start(0);
            System.setProperty("selneno.server", "http://127.0.0.1:" + port);
        }
        StubServer.reset();
        // Library singletons outlive Robolectric's per-test application: start each test clean.
        SPUtils.getInstance().clear(true);
        CacheData.shared().isChangeAccount = false;
        Glide.tearDown();
        allowRepeatClick();
    }

    /** RepeatClickUtil blocks a second click within 2 s of real time: a user's next step comes later. */
    public static void allowRepeatClick() throws Exception {
        Field last = RepeatClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Runs the main looper until the condition holds: the server's answers arrive from other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the answer to the upload that the last step started: its loading dialog closes when it comes. */
    public static void waitUploaded() {
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A remembered login's main screen asks for the app's version: waits for the update prompt that
     * its answer brings and closes it ("以后再说"), as a user does before going on.
     */
    public static void closeUpdatePrompt() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_cancel).performClick();
    }

    /** The seed the server replacement starts from, to change before restartFrom. */
    public static JsonObject seed() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the server replacement from this seed. */
    public static void restartFrom(JsonObject seed) throws Exception {
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.seed", file.getPath());
        try {
            StubServer.reset();
        } finally {
            System.clearProperty("stubserver.seed");
        }
    }

    public interface Step {
        void run() throws Exception;
    }

    /** Takes the steps with the app pointed at a server that handles every request in the replacement's place. */
    public static void withServer(HttpHandler handler, Step steps) throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", handler);
        other.start();
        String server = System.getProperty("selneno.server");
        System.setProperty("selneno.server", "http://127.0.0.1:" + other.getAddress().getPort());
        try {
            steps.run();
        } finally {
            System.setProperty("selneno.server", server);
            other.stop(0);
        }
    }

    /** A handler that answers every request with this body. */
    public static HttpHandler answering(String body) {
        return ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        };
    }

    /** Lets every request in flight finish (for checks that something did not happen). */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as LoginActivity.loginCallbackData stores it: the login row and isRemember. */
    public static LoginSQLBean login(int flag, String phone) {
        ApiServer api = RetrofitClient.getApiServer();
        Observable<ApiResponse<LoginBean>> call = flag == 1 ? api.supplierLogin(phone, PASSWORD)
                : flag == 2 ? api.businessLogin(phone, PASSWORD) : api.iotLogin(phone, PASSWORD);
        LoginBean bean = call.blockingFirst().getData();
        LoginSQLBean row = new LoginSQLBean();
        row.setIsApply(bean.getIsApply());
        row.setAudit_status(bean.getAudit_status());
        row.setLogin_type(bean.getLogin_type());
        row.setPassword(bean.getPassword());
        row.setToken(bean.getToken());
        row.setUserId(bean.getId());
        row.setPhone(bean.getPhone());
        row.saveOrUpdate();
        SPUtils.getInstance().put("isRemember", true);
        return row;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) fail("no view " + root.getResources().getResourceEntryName(id));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The texts a user sees under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
