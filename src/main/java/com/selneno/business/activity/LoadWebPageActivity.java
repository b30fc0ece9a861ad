/*
 * Shows a web page in a WebView under a title bar. The title, URL and an integer page flag arrive
 * as Intent extras, and all three go with the WebView to LoadWebPageUtils, which loads the page.
 */
package com.selneno.business.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.utils.LoadWebPageUtils;

/**
 * 加载h5页面
 */
public class LoadWebPageActivity extends BaseActivity{

    @BindView(R.id.wv_h5_QA)
    WebView wvH5QA;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_load_web_page;
    }
    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing "flag" extra falls back to 0. The value is passed unchanged to
        // LoadWebPageUtils.webViewPage along with the "webUrl" extra.
        int load_page_flag = intent.getIntExtra("flag",0);
        tvTitle.setText(intent.getStringExtra("webTitle"));
        LoadWebPageUtils.webViewPage(this,load_page_flag,wvH5QA,intent.getStringExtra("webUrl"));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips cleanup when the bound WebView field has already been cleared.
        // Removing child views before destroy() lets the page be released together with the
        // screen.
        if (wvH5QA != null){
            wvH5QA.removeAllViews();
            wvH5QA.destroy();
        }
    }
    /**
     * Returns null because this screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
