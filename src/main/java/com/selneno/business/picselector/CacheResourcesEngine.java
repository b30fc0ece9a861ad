package com.selneno.business.picselector;

import android.content.Context;

/**
 * Returns a local cache path for url and runs on a background thread.
 */
public interface CacheResourcesEngine {
    /**
     * 缓存相关资源，异步线程
     *
     * @param context
     * @param url
     */
    String onCachePath(Context context, String url);
}
