// Stand-in for OkGo 3.x: written from this project's calls, not the library's source.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Turns the HTTP answer into T (on the network thread) and receives the outcome (on the main thread).
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
