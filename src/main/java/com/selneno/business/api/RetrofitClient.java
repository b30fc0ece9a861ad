package com.selneno.business.api;

import com.selneno.business.constant.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttpClient of the app (shared by Retrofit and OkGo) and the ApiServer on
 * Constant.BASE_URL.
 */
public class RetrofitClient {
    /**
     * Java system property that points the app at another server, e.g. "http://127.0.0.1:8090".
     * When it is set, scheme, host and port of every request are replaced by it; path and query
     * stay. When it is absent the addresses in the code stand. It is read at each request.
     */
    private static final String SERVER_PROPERTY = "selneno.server";

    private static OkHttpClient okHttpClient;
    private static ApiServer apiServer;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(Constant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(Constant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                String server = System.getProperty(SERVER_PROPERTY);
                if (server == null || server.trim().isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl target = HttpUrl.get(server.trim());
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public static synchronized ApiServer getApiServer() {
        if (apiServer == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiServer = retrofit.create(ApiServer.class);
        }
        return apiServer;
    }
}
