/*
 * Runs every activity's setup in a fixed order and owns what must be released when the screen goes
 * away: the view binding, the presenter's requests, the subscriptions made through send, and the
 * single loading dialog. Messages appear as toasts and loading as a spinner dialog.
 */
package com.selneno.business.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base of every screen: sets the layout, binds the views, creates the presenter, then runs
 * initView and initData, in that order. Offers the messages and loading dialogs of BaseView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Null when createPresenter returns null. It is set before initView and initData run, so both
     * may use it.
     */
    protected P presenter;

    private Unbinder unbinder;
    private MaterialDialog loadingDialog;
    private final CompositeDisposable sendDisposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up the layout's
        // views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left on a window that is going
        // away.
        dismissLoadingDialog();
        super.onDestroy();
        // Disposes the send subscriptions, whose consumers would otherwise run after the screen is
        // gone.
        sendDisposables.clear();
        // Some screens have no presenter (createPresenter returns null).
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Subscribes on the calling thread and keeps the subscription until the screen is destroyed.
     */
    public <T> void send(Observable<T> observable, Consumer<T> consumer) {
        // A throwable with no message shows the text "null", because String.valueOf turns null
        // into that non-empty string.
        sendDisposables.add(observable.subscribe(consumer, throwable -> showError(String.valueOf(throwable.getMessage()))));
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first denied permission; an empty array gives false.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    public void showInfo(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toasty.info(this, msg).show();
        }
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toasty.error(this, msg).show();
        }
    }

    @Override
    public void showSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toasty.success(this, msg).show();
        }
    }

    @Override
    public void showLoadingInfos(String title, String msg, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        // Any earlier dialog is closed first, so at most one loading dialog is open and the field
        // always refers to it.
        dismissLoadingDialog();
        loadingDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(msg)
                .progress(true, 0)
                .cancelable(cancelable)
                .canceledOnTouchOutside(cancelable)
                .show();
    }

    @Override
    public void hideLoadingInfos() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        loadingDialog = new MaterialDialog.Builder(this)
                .content("加载中...")
                .progress(true, 0)
                .show();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared so that later hide calls do nothing.
            loadingDialog = null;
        }
    }
}
