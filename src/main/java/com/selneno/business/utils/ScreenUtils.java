/*
 * Reads the display size for a context and returns the width in pixels and the height in dp, and
 * derives the shorter side in dp from both. It also starts a Glide load of a drawable resource
 * while returning that drawable's intrinsic height read directly from resources.
 */
package com.selneno.business.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * @ClassName: ScreenUtils
 * @Description: ScreenUtils
 */
public class ScreenUtils {
    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        // On API 17 and later getRealSize measures the full display, including any system bar
        // area; older levels fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 可能有虚拟按键的情况
            windowManager.getDefaultDisplay().getRealSize(outPoint);
        } else {
            // 不可能有虚拟按键
            windowManager.getDefaultDisplay().getSize(outPoint);
        }
        return outPoint.x;
    }

    /**
     * 获取屏幕高度（dp）
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 可能有虚拟按键的情况
            windowManager.getDefaultDisplay().getRealSize(outPoint);
        } else {
            // 不可能有虚拟按键
            windowManager.getDefaultDisplay().getSize(outPoint);
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Converts pixels to dp and rounds half up: 1920 px at density 3.0 gives 640.0, and 640.5
        // truncates to 640.
        float v = outPoint.y / density;
        return (int)(v + 0.5f);
    }

    /**
     * Returns the shorter screen side in dp: a width of 1080 px at density 3.0 and a height of 640
     * dp give a width of 360, so 360 is returned.
     */
    public static float getWidth(final WindowManager windowManager, final Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int heightDp = getScreenHeight(context);
        int widthPixels = getScreenWidth(context);
        // getScreenHeight already gives dp.
        final float height = heightDp;
        // Width is the only pixel value here, so it is divided by this display's metrics density
        // to match the dp height.
        final float width  = widthPixels /metrics.density  ;
        return width>height?height:width;
    }

    private static int height;

    public static int getImageHeight(Context context, int resId) {
        Glide.with(context).load(resId)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        ScreenUtils.height = resource.getIntrinsicHeight();
                        Log.i("TAG", "width " + width);
                        Log.i("duan==height", "height " + ScreenUtils.height);

                    }
                });
        // The load above ends later; the drawable's own height is there now.
        return context.getResources().getDrawable(resId).getIntrinsicHeight();
    }
}
