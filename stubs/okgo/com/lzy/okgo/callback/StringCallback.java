// Stand-in for OkGo 3.x: written from this project's calls, not the library's source.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Delivers the answer body as a String.
 */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }
}
