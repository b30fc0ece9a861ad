/*
 * Turns each request's outcome into exactly one of the caller's callbacks, onSuccess or
 * onError(msg, code), after showing any error on the view.
 */
package com.selneno.business.base;

import com.google.gson.JsonParseException;
import com.selneno.business.api.ApiResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Receives one server answer. retCode 1 goes to onSuccess; any other retCode, and any failure of
 * the request, is shown to the user through the view and then passed to onError(msg, code).
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private final BaseView view;

    public BaseObserver(BaseView baseView) {
        this.view = baseView;
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg, int code);

    @Override
    public void onNext(T o) {
        // A value that is not an ApiResponse goes to onSuccess unchecked.
        if (o instanceof ApiResponse) {
            ApiResponse<?> response = (ApiResponse<?>) o;
            if (response.getRetCode() != 1) {
                String msg = response.getMsg();
                // A null msg shows nothing, but onError still receives null and the retCode.
                if (view != null && msg != null) {
                    view.showError(msg);
                }
                onError(msg, response.getRetCode());
                return;
            }
        }
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        // Stays -1 unless the server answered with an HTTP error; a 404 gives code 404 and a
        // message that carries 404.
        int code = -1;
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = "网络错误(" + code + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析失败";
        } else {
            msg = e.getMessage() != null ? e.getMessage() : "未知错误";
        }
        if (view != null) {
            view.showError(msg);
        }
        onError(msg, code);
    }

    @Override
    public void onComplete() {
    }
}
