// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer): written from this project's calls.
// The stand-in map needs no key check and no native library, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
