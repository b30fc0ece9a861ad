// Stand-in for XUpdate: written from this project's calls, not the library's source.
package com.xuexiang.xupdate;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Entry point: newBuild(context).apkCacheDir(dir).build().download(url, listener). Downloads run
 * on the client given to setOkHttpClient (a plain OkHttpClient when none was given).
 */
public class XUpdate {

    private static OkHttpClient okHttpClient;

    public static void setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
    }

    static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
