package com.selneno.business.base;

import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the server interface, and runs requests: on an io thread, with the answer
 * delivered on the main thread. Requests still running are dropped by detachView, which the base
 * screens call when their view goes away.
 */
public abstract class BasePresenter<V extends BaseView> {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected V baseView;
    protected ApiServer apiServer = RetrofitClient.getApiServer();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Cancels the requests still running. The presenter stays usable: clear() does not close the
     * container.
     */
    public void detachView() {
        compositeDisposable.clear();
    }
}
