package com.selneno.business.base;

/**
 * What every screen offers its presenter: messages and the loading dialogs.
 */
public interface BaseView {
    void showError(String msg);

    void showSuccess(String msg);

    /**
     * Shows a progress dialog with a title and a message. cancelable decides whether back or an
     * outside tap closes it.
     */
    void showLoadingInfos(String title, String msg, boolean cancelable);

    void hideLoadingInfos();

    void showLoading();

    void hideLoading();
}
