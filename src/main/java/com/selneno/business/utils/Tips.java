package com.selneno.business.utils;

import android.os.Handler;
import android.os.Looper;

import com.selneno.business.application.MyApplication;

import es.dmoral.toasty.Toasty;

/**
 * Static toast helpers that use the application context.
 */
public class Tips {

    public static void error (String msg){
        try {
            Toasty.error(MyApplication.getContexts(),msg).show();
        }catch (Exception e){
            // Retry path: prepares a Looper on the calling thread and shows the toast again;
            // loop() then runs this thread's messages until the quit posted for after the toast.
            Looper.prepare();
            Toasty.error(MyApplication.getContexts(),msg).show();
            new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
            Looper.loop();
        }
    }

    public static void success (String msg){
        try {
            Toasty.success(MyApplication.getContexts(),msg).show();
        }catch (Exception e){
            Looper.prepare();
            Toasty.success(MyApplication.getContexts(),msg).show();
            new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
            Looper.loop();
        }
    }


    public static void info (String msg){
        try {
            Toasty.info(MyApplication.getContexts(),msg).show();
        }catch (Exception e){
            Looper.prepare();
            Toasty.info(MyApplication.getContexts(),msg).show();
            new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
            Looper.loop();
        }
    }

}
