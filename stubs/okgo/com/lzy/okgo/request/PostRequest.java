// Stand-in for OkGo 3.x: written from this project's calls, not the library's source.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of string and file parameters. It goes out as multipart/form-data when isMultipart(true)
 * was set or a file is attached, otherwise as an url-encoded form. Null keys or values are skipped.
 */
public class PostRequest<T> {

    private final String url;
    private Object tag;
    private boolean isMultipart;
    private final List<String[]> stringParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * A repeated key adds another pair here, so every value is sent; OkGo's params(key, value)
     * replaces the earlier value of that key unless told otherwise.
     */
    public PostRequest<T> params(String key, String value) {
        if (key != null && value != null) {
            stringParams.add(new String[]{key, value});
        }
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            fileParams.add(new Object[]{key, file});
        }
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File file : files) {
                params(key, file);
            }
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    private RequestBody body() {
        if (!isMultipart && fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : stringParams) {
                form.add(p[0], p[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : stringParams) {
            multipart.addFormDataPart(p[0], p[1]);
        }
        for (Object[] p : fileParams) {
            File file = (File) p[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart((String) p[0], file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }

    /**
     * Sends the request on the shared client. onSuccess gets the converted body of a 2xx answer;
     * any other answer or a failure goes to onError. Both run on the main thread.
     */
    public void execute(final Callback<T> callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body()).build();
        // Only onSuccess or onError reaches the callback here; OkGo 3.x also calls onStart before
        // the request and onFinish after either outcome.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    deliver(callback, Response.success(callback.convertResponse(raw), raw), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(raw, t), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
