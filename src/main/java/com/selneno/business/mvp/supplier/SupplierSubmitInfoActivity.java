/*
 * Collects a supplier's application: company, legal person, bank and store details from text
 * fields, plus seven images picked through a shared picture selector. Each image tap calls
 * selectImage with a flag that decides which preview and which File field the chosen picture
 * fills. On submit, everything goes to the presenter together with the token from the starting
 * intent. The presenter reports back through submissionCallback, which on success either opens the
 * user-type screen or updates the stored login record, then closes. Storage and camera permissions
 * are checked before the picker opens, and refusing them ends the activity.
 */
package com.selneno.business.mvp.supplier;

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
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.supplier.presenter.SupplierSubmitInfoPresenter;
import com.selneno.business.mvp.supplier.view.SupplierSubmitInfoView;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyLoginInfo;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;
import com.selneno.business.utils.SelectCityUtils;

import java.io.File;

public class SupplierSubmitInfoActivity extends BaseActivity<SupplierSubmitInfoPresenter> implements SupplierSubmitInfoView {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.et_company_detail_address)
    EditText etCompanyDetailAddress;
    @BindView(R.id.et_nature_business)
    EditText etNatureBusiness;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_bank_deposit)
    EditText etBankDeposit;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.iv_upload_license)
    ImageView ivUploadLicense;
    @BindView(R.id.iv_id_jast)
    ImageView ivIdJast;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_upload_store)
    ImageView ivUploadStore;
    @BindView(R.id.iv_upload_goods)
    ImageView ivUploadGoods;
    @BindView(R.id.iv_upload_empower)
    ImageView ivUploadEmpower;
    @BindView(R.id.iv_upload_contract)
    ImageView ivUploadContract;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Storage read, storage write and camera permissions, all needed before the picture selector
     * opens; the same array is checked again in onRequestPermissionsResult.
     */
    private String[] writePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Filled from the text fields and the shared cache only when the submit button is tapped; only
     * token is set earlier, in initData.
     */
    private String companyName,province,city,address,otherContent,userName,idcard,contactNumber,bankUser,bankCard,bankName,payPassword,shopName,sampleName,token;

    /**
     * Each stays null until its image is picked, and is replaced when the same slot is picked
     * again.
     */
    private File businessLicenseFile,idcardOnFile,idcardOutFile,shopImagesFile,sampleImageFile,empowerImageFile,contractImageFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_submit_info;
    }

    @Override
    protected void initView() {
        tvTitle.setText("厂商入驻");
    }

    @Override
    protected void initData() {
       token = getIntent().getStringExtra("token");
    }

    @Override
    protected SupplierSubmitInfoPresenter createPresenter() {
        return new SupplierSubmitInfoPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_company_address, R.id.iv_id_jast, R.id.iv_id_back, R.id.iv_upload_store, R.id.iv_upload_goods,
            R.id.iv_upload_license, R.id.iv_upload_empower, R.id.iv_upload_contract, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_company_address:
                // The helper is given tvCompanyAddress to show the choice, but the submission
                // reads province and city from CacheData, not from this text view.
                SelectCityUtils.parseData(this, tvCompanyAddress);
                break;
            case R.id.iv_id_jast:
                selectImage(2);
                break;
            case R.id.iv_id_back:
                selectImage(3);
                break;
            case R.id.iv_upload_store:
                selectImage(4);
                break;
            case R.id.iv_upload_goods:
                selectImage(5);
                break;
            case R.id.iv_upload_license:
                selectImage(1);
                break;
            case R.id.iv_upload_empower:
                selectImage(6);
                break;
            case R.id.iv_upload_contract:
                selectImage(7);
                break;
            case R.id.btn_submit:
                supplierSubmission();
                break;
        }
    }

    /**
     * flag值：1营业执照，2身份证（正面） 3（反面） ，4店铺照片，5样品品类图，6授权书，7合同
     */
    private void selectImage(int flag) {
        // If any permission is missing, the picker is not opened; the user has to tap the image
        // again after granting.
        if (lacksPermission(writePermissions)) {
            ActivityCompat.requestPermissions(this, writePermissions, 0);
        } else {
            PictureSelectedUtil.getInstance().picSelector(this, "HOME_MODE", true, new PictureSelectedUtil.IPathCallback() {
                @Override
                public void onResult(String pathBUS) {
                    // A content URI returned by the picker is turned into a file path before the
                    // preview is loaded and the File is built.
                    if (pathBUS.contains("content://")) {
                        pathBUS = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(pathBUS), SupplierSubmitInfoActivity.this);
                    }
                    // The flag picks both the preview ImageView and the File field, so the two
                    // always hold the same picture; a flag outside 1 to 7 changes nothing.
                    if (flag == 1) {
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivUploadLicense);
                        businessLicenseFile = new File(pathBUS, "");
                    } else if(flag == 2){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivIdJast);
                        idcardOnFile = new File(pathBUS, "");
                    } else if(flag == 3){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivIdBack);
                        idcardOutFile = new File(pathBUS, "");
                    } else if(flag == 4){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivUploadStore);
                        shopImagesFile = new File(pathBUS, "");
                    }else if(flag == 5){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivUploadGoods);
                        sampleImageFile = new File(pathBUS, "");
                    }else if(flag == 6){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivUploadEmpower);
                        empowerImageFile = new File(pathBUS, "");
                    }else if(flag == 7){
                        Glide.with(SupplierSubmitInfoActivity.this).load(pathBUS).fitCenter().into(ivUploadContract);
                        contractImageFile = new File(pathBUS, "");
                    }
                }

                // Cancelling keeps whatever picture and File the slot already had.
                @Override
                public void OnCancel() {

                }
            });
        }
    }

    /**
     * 厂商入驻提交信息
     */
    private void supplierSubmission() {
        // A tap too soon after the previous one only shows a message and sends nothing.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        companyName = etCompanyName.getText().toString().trim();
        address = etCompanyDetailAddress.getText().toString().trim();
        otherContent= etNatureBusiness.getText().toString().trim();
        userName = etLegalName.getText().toString().trim();
        idcard = etIdCard.getText().toString().trim();
        contactNumber=etPhone.getText().toString().trim();
        bankUser = etAccountName.getText().toString().trim();
        bankCard = etBankAccount.getText().toString().trim();
        bankName = etBankDeposit.getText().toString().trim();
        payPassword = etPayPwd.getText().toString().trim();
        shopName = etStoreName.getText().toString().trim();
        sampleName = etGoodsName.getText().toString().trim();
        // Province and city are whatever was last stored in the shared cache, not values read from
        // a field on this screen.
        province = CacheData.shared().province;
        city = CacheData.shared().city;
        // Images never picked are passed as null, and the text values are sent trimmed; this
        // method does no validation of its own.
        presenter.supplierSubmission(this, businessLicenseFile, idcardOnFile, idcardOutFile, shopImagesFile, sampleImageFile, empowerImageFile, contractImageFile, token, companyName, province, city, address, otherContent, userName, idcard, contactNumber, bankUser, bankCard, bankName, shopName, sampleName, payPassword);

    }

    @Override
    public void submissionCallback(SubmissionCallbackBean submissionCallbackBean) {
        // The result is applied on the UI thread, because it shows messages, starts an activity
        // and finishes this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a retCode of 1 counts as success; any other code just shows the server
                // message and keeps the form open.
                if (submissionCallbackBean.getRetCode() == 1) {
                    boolean isRemember= SPUtils.getInstance().getBoolean("isRemember");
                    showInfo(submissionCallbackBean.getMsg());
                    // Without a remembered login, the user-type screen opens. With one, the
                    // isApply value from the response is saved to every stored login row whose
                    // phone matches the current user.
                    if (!isRemember){
                        startActivity(new Intent(SupplierSubmitInfoActivity.this, UserTypeActivity.class));
                    } else {
                        LoginSQLBean loginSQLBean = new LoginSQLBean();
                        loginSQLBean.setIsApply(submissionCallbackBean.getData().getIsApply());
                        loginSQLBean.updateAll("phone = ?", MyLoginInfo.myInfo().getPhone());
                    }
                    // Runs after either branch of a successful submission, so the form always
                    // closes on success.
                    finish();
                } else {
                    showInfo(submissionCallbackBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one used in selectImage; if any permission is still missing after
        // the prompt, the activity closes.
        if (requestCode == 0 && lacksPermission(writePermissions)) {
            finish();
        }
    }
}
