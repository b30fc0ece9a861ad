package com.selneno.business.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a picture from the network into the phone's Pictures folder.
 */
public class DownloadImageUtils {

    /**
     * Fetches url with Glide on a worker thread, stores it as Pictures/fileName.png, lets the
     * gallery know, and tells the user the result.
     */
    public static void downloadImage(Activity activity, String fileName, String url) {
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName + ".png");
                try (OutputStream os = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                activity.runOnUiThread(() -> Toasty.success(context, "图片已保存至" + file.getAbsolutePath()).show());
            } catch (Exception e) {
                activity.runOnUiThread(() -> Toasty.error(context, "图片保存失败").show());
            }
        }).start();
    }
}
