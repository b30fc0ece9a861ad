package com.selneno.business.utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selneno.business.activity.LoadWebPageActivity;
import com.selneno.business.constant.Constant;

/**
 * Opens web pages (agreement, privacy policy) in LoadWebPageActivity.
 */
public class LoadWebPageUtils {

    /**
     * Starts LoadWebPageActivity with the page kind, its title and its address.
     */
    public static void activityIntent(Activity activity, int flag, String title, String url) {
        Intent intent = new Intent(activity, LoadWebPageActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra(Constant.WEB_TITLE, title);
        intent.putExtra(Constant.WEB_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Sets up webView and loads url in it; links of the page open in the same view. flag is the
     * page kind given to activityIntent (0, a web address, for every caller).
     */
    public static void webViewPage(Activity activity, int flag, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
