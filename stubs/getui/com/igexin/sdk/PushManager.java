// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): written from this project's calls.
// A plain no-op: there is no push service here, so initializing connects to nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
