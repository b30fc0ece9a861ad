/*
 * Builds its view in onCreateView and releases per-view state in onDestroyView, so a fragment
 * whose view is rebuilt gets a fresh binding and presenter each time. Messages and dialogs need a
 * host: without a context or activity they are dropped.
 */
package com.selneno.business.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import es.dmoral.toasty.Toasty;

/**
 * Base of every tab and page: inflates the layout, binds the views, creates the presenter, then
 * runs initView and initData, in that order. Offers the messages and loading dialogs of BaseView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;

    private Unbinder unbinder;
    private MaterialDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter for each view; the previous one was detached in onDestroyView.
        presenter = createPresenter();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closed together with the view, so a dialog opened by this page does not outlive it.
        dismissLoadingDialog();
        // The answers of running requests would reach views that are gone.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            // requireContext throws when the fragment is not attached, so call this only while it
            // is; an empty array gives false.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showError(String msg) {
        Context context = getContext();
        // getContext is null once the fragment is detached, and the message is then dropped rather
        // than failing.
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toasty.error(context, msg).show();
        }
    }

    @Override
    public void showSuccess(String msg) {
        Context context = getContext();
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toasty.success(context, msg).show();
        }
    }

    @Override
    public void showLoadingInfos(String title, String msg, boolean cancelable) {
        // Without an activity there is no window to show the dialog on, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        // Any previous dialog is closed first, so at most one is open.
        dismissLoadingDialog();
        loadingDialog = new MaterialDialog.Builder(getActivity())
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
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        loadingDialog = new MaterialDialog.Builder(getActivity())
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
            loadingDialog = null;
        }
    }
}
