package com.selneno.business.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.selneno.business.api.RetrofitClient;

import org.litepal.LitePal;

/**
 * Application start-up: the utility library, the local database and the multipart client, which
 * shares the app's one OkHttpClient with Retrofit.
 */
public class MyApplication extends Application {
    private static Context context;

    public static Context getContexts() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        LitePal.initialize(this);
        OkGo.getInstance().init(this).setOkHttpClient(RetrofitClient.getOkHttpClient());
    }
}
