/*
 * Lets the user add product codes for one goods id and lists the codes already stored, each with a
 * button to download its QR code image. initData reads the model and goods id from the intent and
 * asks IotInputProductCodePresenter for the list, and the presenter answers through
 * refreshCodeList. After an add the presenter calls inputTipe, which reloads the list. Downloading
 * needs storage permission, which is requested when missing.
 */
package com.selneno.business.mvp.iot;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selneno.business.R;
import com.selneno.business.adapter.IotProductCodeAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.iot.bean.IotProductCodeBean;
import com.selneno.business.mvp.iot.presenter.IotInputProductCodePresenter;
import com.selneno.business.mvp.iot.view.IotInputProductCodeView;
import com.selneno.business.utils.DownloadImageUtils;
import com.selneno.business.utils.RepeatClickUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 录入商品编码
 */

public class IotInputProductCodeActivity extends BaseActivity<IotInputProductCodePresenter> implements IotInputProductCodeView {

    @BindView(R.id.tv_product_model)
    TextView tvProductModel;
    @BindView(R.id.et_product_code)
    EditText etProductCode;
    @BindView(R.id.rv_product_code)
    RecyclerView rvProductCode;
    /**
     * Holds the goods id from the intent, which is sent with the list request and with every add.
     */
    private String mGoodId = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected IotInputProductCodePresenter createPresenter() {
        return new IotInputProductCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_input_product_code;
    }

    @Override
    protected void initView() {
        tvTitle.setText("录入");
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String productModel = intent.getStringExtra("productModel");
        mGoodId = intent.getStringExtra("goodsId");
        tvProductModel.setText("产品型号：" + productModel);

        presenter.getCodeList(mGoodId);

    }


    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_add) {
            // Surrounding spaces are trimmed before the code goes to the presenter together with
            // the goods id.
            String productCode = etProductCode.getText().toString().trim();
            presenter.addCode(mGoodId,productCode);
        }
    }

    @Override
    public void refreshCodeList(List<IotProductCodeBean> data) {
        // Each reload installs a new layout manager and a new adapter, so the list is rebuilt
        // rather than updated in place.
        rvProductCode.setLayoutManager(new LinearLayoutManager(this));
        if (data.size() > 0) {
            IotProductCodeAdapter adapter = new IotProductCodeAdapter(data);
            rvProductCode.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                    if (view.getId() == R.id.tv_download_code) {
                        //下载图片
                        if (lacksPermission(writePermissions)) {
                            // Request code 0 is the code that onRequestPermissionsResult checks.
                            // No download starts from this tap, so after granting permission the
                            // user taps again.
                            ActivityCompat.requestPermissions(IotInputProductCodeActivity.this, writePermissions, 0);
                        } else {

                            // Position i indexes the list captured by this refresh, which is the
                            // list the adapter was built from.
                            String qrcodeAddress = data.get(i).getQrcodeAddress();

                            if (TextUtils.isEmpty(qrcodeAddress)) {
                                showError("下载地址异常");
                                return;
                            }

                            // This check comes after the address check, so an empty address still
                            // reports its own error first.
                            if (RepeatClickUtil.isFastDoubleClick()) {
                                showError(getString(R.string.repeat_check));
                                return;
                            }

                            // The record's addtime, turned into a string, is passed along with the
                            // address.
                            DownloadImageUtils.downloadImage(IotInputProductCodeActivity.this, data.get(i).getAddtime() + "", qrcodeAddress);
                        }
                    }

                }
            });
        } else {
            // An empty list shows a single placeholder row through NoDataAdapter instead of code
            // items.
            List<String> nodate = Arrays.asList("暂无产品编码数据");
            NoDataAdapter adapter = new NoDataAdapter(nodate, 3);
            rvProductCode.setAdapter(adapter);

        }

    }
    /** 所需的全部权限 */
    private String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Only request code 0, raised from the download tap, is handled. If lacksPermission still
     * reports the permissions missing afterwards, the activity closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (lacksPermission(writePermissions)) {
                finish();
            }
        }
    }

    @Override
    public void inputTipe(String msg) {

        // The reload is what shows the newly added code, and the input field is cleared afterwards
        // for the next entry.
        presenter.getCodeList(mGoodId);

        etProductCode.setText("");
    }
}
