/*
 * Collects a manufacturer's company, legal person, Alipay and product details plus five chosen
 * images, and hands them all to the presenter in one submission. Each image tap calls selectImage
 * with a flag from 1 to 5, and the flag decides which preview and which File field the picked path
 * fills. Storage and camera permissions are checked before the picker opens, and a refused request
 * closes the screen. submission reads the text fields and the shared province and city, then
 * passes them with the token from the launching intent. submissionCallback shows the server
 * message and, on success, either opens UserTypeActivity or updates the stored apply status before
 * finishing.
 */
package com.selneno.business.mvp.iot;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.bean.SubmissionCallbackBean;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.iot.presenter.IotSubmissionPresenter;
import com.selneno.business.mvp.iot.view.IotSubmissionView;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyLoginInfo;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;
import com.selneno.business.utils.SelectCityUtils;

import java.io.File;

public class IotSubmissionActivity extends BaseActivity<IotSubmissionPresenter> implements IotSubmissionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nature_business)
    EditText etNatureBusiness;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.et_company_detail_address)
    EditText etCompanyDetailAddress;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_function)
    EditText etProductFunction;
    @BindView(R.id.et_store_name)
    EditText etStoreName;

    @BindView(R.id.iv_upload_license)
    ImageView ivUploadLicense;
    @BindView(R.id.iv_id_jast)
    ImageView ivIdJast;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_upload_product)
    ImageView ivUploadProduct;
    @BindView(R.id.iv_upload_store)
    ImageView ivUploadStore;

    private String companyName;
    private String otherContent;
    private String address;
    private String contactNumber;
    private String userName;
    private String province;
    private String city;
    private String idcard;
    private String alipayRealname;
    private String alipayAccount;
    private String token;
    private File businessLicenseFile;// 营业执照 完整的营业执照文件路径
    private File idcardOnFile;// 正面 身份证正面
    private File idcardOutFile;// 背面 身份证背面
    private File productImageFile;// 产品图片 产品的详细图片
    private File storeImageFile;// 店铺图片 店铺的详细图
    private String productName;// 产品详细名称
    private String functionIntroduction;// 功能简介
    private String storeName;// 店铺名称

    /**
     * The same array drives both the check and the request, and request code 0 ties the request to
     * onRequestPermissionsResult.
     */
    private String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected IotSubmissionPresenter createPresenter() {
        return new IotSubmissionPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("厂商入驻");
    }

    @Override
    protected void initData() {
        // Read once here and sent unchanged with every submission; getStringExtra gives null if
        // the launching intent carried no "token" extra.
        token = getIntent().getStringExtra("token");
    }

    @OnClick({R.id.iv_back, R.id.iv_upload_license, R.id.iv_id_jast, R.id.iv_id_back,
            R.id.iv_upload_product, R.id.iv_upload_store, R.id.tv_company_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload_license:
                selectImage(1);
                break;
            case R.id.iv_id_jast:
                selectImage(2);
                break;
            case R.id.iv_id_back:
                selectImage(3);
                break;
            case R.id.iv_upload_product:
                selectImage(4);
                break;
            case R.id.iv_upload_store:
                selectImage(5);
                break;
            case R.id.tv_company_address:
                // The picker is given the address text view, while submission takes province and
                // city from CacheData rather than from that view.
                SelectCityUtils.parseData(this, tvCompanyAddress);
                break;
            case R.id.btn_submit:
                submission();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void selectImage(int flag) {
        // When any permission is missing, only the request is made and the picker stays closed, so
        // the user must tap the image again after granting.
        if (lacksPermission(writePermissions)) {
            ActivityCompat.requestPermissions(this, writePermissions, 0);
        } else {
            PictureSelectedUtil.getInstance().picSelector(IotSubmissionActivity.this,
                    "HOME_MODE", true, new PictureSelectedUtil.IPathCallback() {
                        @Override
                        public void onResult(String path) {
                            // A content URI is turned into a file path first, because both the
                            // preview and the File field are built from a filesystem path.
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), IotSubmissionActivity.this);
                            }
                            // Picking again for the same slot replaces its preview and file. A
                            // flag outside 1 to 5 changes nothing.
                            if (flag == 1) {// 营业执照
                                Glide.with(IotSubmissionActivity.this).load(path).fitCenter().into(ivUploadLicense);
                                businessLicenseFile = new File(path, "");
                            } else if (flag == 2) {// 身分证正面
                                Glide.with(IotSubmissionActivity.this).load(path).fitCenter().into(ivIdJast);
                                idcardOnFile = new File(path, "");
                            } else if (flag == 3) {// 身分证反面
                                Glide.with(IotSubmissionActivity.this).load(path).fitCenter().into(ivIdBack);
                                idcardOutFile = new File(path, "");
                            } else if (flag == 4) {// 上传产品图片
                                Glide.with(IotSubmissionActivity.this).load(path).fitCenter().into(ivUploadProduct);
                                productImageFile = new File(path, "");
                            } else if (flag == 5) {// 上传店铺图
                                Glide.with(IotSubmissionActivity.this).load(path).fitCenter().into(ivUploadStore);
                                storeImageFile = new File(path, "");
                            }
                        }

                        // Cancelling leaves any earlier preview and file for that slot as they
                        // were.
                        @Override
                        public void OnCancel() {
                        }
                    });
        }
    }

    //提交
    private void submission() {
        // A second tap within the repeat window shows the message and returns before any field is
        // read, so only one request is sent.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }

        // All text is trimmed, and none of it is checked here. Blank strings, and File fields
        // still null for images never picked, go to the presenter as they are.
        companyName = etCompanyName.getText().toString().trim();
        address = etCompanyDetailAddress.getText().toString().trim();
        otherContent = etNatureBusiness.getText().toString().trim();
        userName = etLegalName.getText().toString().trim();
        idcard = etIdCard.getText().toString().trim();
        contactNumber = etPhone.getText().toString().trim();
        alipayAccount = etAlipayAccount.getText().toString().trim();
        alipayRealname = etAlipayName.getText().toString().trim();
        // Taken from the shared cache, so the values are whatever was stored there last, or null
        // if nothing was.
        province = CacheData.shared().province;
        city = CacheData.shared().city;
        productName = etProductName.getText().toString().trim();
        storeName = etStoreName.getText().toString().trim();
        functionIntroduction = etProductFunction.getText().toString().trim();

        presenter.submission(this, businessLicenseFile, idcardOnFile, idcardOutFile, productImageFile,
                storeImageFile, token, companyName, contactNumber, province, city,
                address, otherContent, userName, idcard, alipayRealname, alipayAccount,
                productName, functionIntroduction, storeName);
    }

    /**
     * 返回
     *
     * @param bean
     */
    @Override
    public void submissionCallback(SubmissionCallbackBean bean) {
        // Posted to the UI thread so the messages, navigation and finish run there whichever
        // thread calls back.
        runOnUiThread(() -> {
            // Only a return code of 1 counts as success. Any other code shows the message and
            // keeps the screen open so the form can be fixed and sent again.
            if (bean.getRetCode() == 1) {
                // When "isRemember" is false (the default if it was never stored), the user is
                // sent to UserTypeActivity. When it is true, the local login record is updated
                // instead. Both paths then close this screen.
                boolean isRemember = SPUtils.getInstance().getBoolean("isRemember");
                showInfo(bean.getMsg());
                if (!isRemember) {
                    startActivity(new Intent(IotSubmissionActivity.this, UserTypeActivity.class));
                } else {
                    LoginSQLBean loginBean = new LoginSQLBean();
                    // 更新数据库中的申请状态
                    loginBean.setIsApply(bean.getData().getIsApply());
                    // Applies the new apply status to every stored login row whose phone equals
                    // the current user's phone.
                    loginBean.updateAll("phone = ?", MyLoginInfo.myInfo().getPhone());
                }
                finish();
            } else {
                showInfo(bean.getMsg());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in selectImage. Permissions are checked again rather
        // than read from grantResults, so the screen closes if any of the three is still missing.
        if ((requestCode == 0 && lacksPermission(writePermissions))) {
            // 所需权限不足，退出当前页
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_submission;
    }
}
