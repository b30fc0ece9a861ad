package com.selneno.business.utils;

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
            // loop() then blocks this thread until that looper quits.
            Looper.prepare();
            Toasty.error(MyApplication.getContexts(),msg).show();
            Looper.loop();
        }
    }

    public static void success (String msg){
        try {
            Toasty.success(MyApplication.getContexts(),msg).show();
        }catch (Exception e){
            Looper.prepare();
            Toasty.success(MyApplication.getContexts(),msg).show();
            Looper.loop();
        }
    }


    public static void info (String msg){
        try {
            Toasty.info(MyApplication.getContexts(),msg).show();
        }catch (Exception e){
            Looper.prepare();
            Toasty.info(MyApplication.getContexts(),msg).show();
            Looper.loop();
        }
    }

}
