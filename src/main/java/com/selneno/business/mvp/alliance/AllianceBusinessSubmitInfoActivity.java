/*
 * Collects the registration details for a business entering the alliance (company, legal person,
 * ID, store, contact and Alipay data, plus four photos) and hands them to
 * AllianceBusinessSubmitInfoPresenter. Taps arrive through onViewClicked, which opens the image
 * picker, the city picker or the hours dialog, or triggers submission. The picked photos are kept
 * as File fields until submit. submission reads every text field at that moment and calls the
 * presenter. The presenter answers through submissionCallback, which either routes to user-type
 * selection or updates the stored login row, then closes the screen.
 */
package com.selneno.business.mvp.alliance;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.bean.SubmissionCallbackBean;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.presenter.AllianceBusinessSubmitInfoPresenter;
import com.selneno.business.mvp.alliance.view.AllianceBusinessSubmitInfoView;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.FileUtils;
import com.selneno.business.utils.MyLoginInfo;
import com.selneno.business.utils.PictureSelectedUtil;
import com.selneno.business.utils.RepeatClickUtil;
import com.selneno.business.utils.SelectCityUtils;
import com.selneno.business.view.SelectTimeView;

import java.io.File;

public class AllianceBusinessSubmitInfoActivity extends BaseActivity<AllianceBusinessSubmitInfoPresenter> implements AllianceBusinessSubmitInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_upload_license)
    ImageView ivUploadLicense;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_jast)
    ImageView ivIdJast;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_bus_time)
    TextView tvBusTime;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.et_store_detail_address)
    EditText etStoreDetailAddress;
    @BindView(R.id.et_store_dec)
    EditText etStoreDec;
    @BindView(R.id.iv_upload_store)
    ImageView ivUploadStore;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    /**
     * Each stays null until selectImage's callback stores a picked photo, and is passed to the
     * presenter as it is at submit time.
     */
    private File businessLicenseFile, idcardOnFile, idcardOutFile, shopImagesFile;
    /**
     * Snapshots of the form filled in by submission just before the presenter call, so their
     * values only mean something from the first submit on.
     */
    private String userName, idcard, companyName,
            businessHours, alipayAccount, shopName, contactNumber, otherContent, address,
            province, city;
    /**
     * Requested together with request code 0; onRequestPermissionsResult checks the same array to
     * decide whether to close the screen.
     */
    private String[] writePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Recreated on every selectTime call, so these always refer to the most recently opened hours
     * dialog.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private SelectTimeView stv;
    /**
     * Taken from the launching Intent's "token" extra and forwarded unchanged with each
     * submission; it stays null if the extra is absent.
     */
    private String token;

    @Override
    protected AllianceBusinessSubmitInfoPresenter createPresenter() {
        return new AllianceBusinessSubmitInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_business_submission;
    }

    @Override
    protected void initView() {
        tvTitle.setText("厂商入驻");
    }

    @Override
    protected void initData() {
        token = getIntent().getStringExtra("token");
    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.iv_upload_license, R.id.iv_id_jast, R.id.iv_id_back, R.id.tv_store_address, R.id.iv_upload_store, R.id.tv_bus_time})
    public void onViewClicked(View view) {
        // The numbers passed to selectImage tell its callback which ImageView shows the photo and
        // which File field receives it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                submission();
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
            case R.id.iv_upload_store:
                selectImage(4);
                break;
            case R.id.tv_store_address:
                SelectCityUtils.parseData(this, tvStoreAddress);
                break;
            case R.id.tv_bus_time:
                selectTime();
                break;
        }
    }

    /**
     * When lacksPermission reports any of the three permissions missing, this requests them all
     * and returns without opening the picker, so the user must tap again once they are granted.
     */
    private void selectImage(int flag) {
        if (lacksPermission(writePermissions)) {
            ActivityCompat.requestPermissions(this, writePermissions, 0);
            return;
        }

        PictureSelectedUtil.getInstance().picSelector(this, "HOME_MODE", true, new PictureSelectedUtil.IPathCallback() {
            @Override
            public void onResult(String path) {
                if (path.contains("content://")) {
                    Uri selectUri = Uri.parse(path);
                    path = FileUtils.getFilePathByUri_BELOWAPI11(selectUri, AllianceBusinessSubmitInfoActivity.this);
                }
                if (flag == 1) {//营业执照
                    Glide.with(AllianceBusinessSubmitInfoActivity.this).load(path).fitCenter()
                            .into(ivUploadLicense);
                    businessLicenseFile = new File(path, "");
                } else if (flag == 2) {//身份证照片正面
                    Glide.with(AllianceBusinessSubmitInfoActivity.this).load(path).fitCenter()
                            .into(ivIdJast);
                    idcardOnFile = new File(path, "");
                } else if (flag == 3) {//身份证照片反面
                    Glide.with(AllianceBusinessSubmitInfoActivity.this).load(path).fitCenter()
                            .into(ivIdBack);
                    idcardOutFile = new File(path, "");
                } else if (flag == 4) {//门店图片
                    Glide.with(AllianceBusinessSubmitInfoActivity.this).load(path).fitCenter()
                            .into(ivUploadStore);
                    shopImagesFile = new File(path, "");
                }
            }

            @Override
            public void OnCancel() {

            }
        });
    }

    /**
     * Builds a fresh bottom sheet each time, and clears the sheet container's background so only
     * the inflated layout's own background shows.
     */
    private void selectTime() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = getLayoutInflater().inflate(R.layout.bottom_dialog_select_time, null);
        bottomSheetDialog.setContentView(bottomView);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        stv = bottomView.findViewById(R.id.stv);
        stv.setOnclickConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only writes the hours when both ends are set, e.g. start "09:00" and end "18:00"
                // give "09:00-18:00"; if either is empty, the old text is kept and the sheet
                // simply closes.
                if (!stv.startTime().isEmpty() && !stv.endTime().isEmpty()) {
                    tvBusTime.setText(stv.startTime() + "-" + stv.endTime());
                    bottomSheetDialog.dismiss();
                } else {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        stv.setOnclickCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the picker's selection before closing, so the confirm listener does not
                // read a cancelled choice.
                stv.initViewData();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    private void submission() {

        // A second tap within RepeatClickUtil's window shows the repeat-check message and sends
        // nothing.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        // This method checks none of the values itself: empty strings, and null File fields for
        // photos never picked, go to the presenter unchanged.
        companyName = etCompanyName.getText().toString().trim();
        address = etStoreDetailAddress.getText().toString().trim();
        otherContent = etStoreDec.getText().toString().trim();
        userName = etLegalName.getText().toString().trim();
        idcard = etIdCard.getText().toString().trim();
        contactNumber = etPhone.getText().toString().trim();

        alipayAccount = etAlipayAccount.getText().toString().trim();
        shopName = etStoreName.getText().toString().trim();
        // Province and city come from the shared CacheData object, not from tvStoreAddress's text,
        // so they carry whatever was last stored there.
        province = CacheData.shared().province;
        city = CacheData.shared().city;

        //营业时间
        businessHours = tvBusTime.getText().toString().trim();
        presenter.submission(this, businessLicenseFile, idcardOnFile, idcardOutFile, shopImagesFile, token,companyName, idcard, userName, alipayAccount, shopName, businessHours, address, otherContent, contactNumber, province, city);
    }

    @Override
    public void submissionCallback(SubmissionCallbackBean bean) {
        // The UI work is posted with runOnUiThread, so the presenter may call back from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A return code of 1 is handled as success; any other code only shows the message
                // and leaves the form open for another try.
                if (bean.getRetCode() == 1) {
                  // If the isRemember preference is false, the user is sent to UserTypeActivity.
                  // Otherwise the stored LoginSQLBean rows whose phone matches the current login
                  // get the new isApply value. Either way the screen then finishes.
                  boolean  isRemember = SPUtils.getInstance().getBoolean("isRemember");

                    showInfo(bean.getMsg());
                    if (!isRemember) {
                        startActivity(new Intent(AllianceBusinessSubmitInfoActivity.this, UserTypeActivity.class));
                    }else{
                        LoginSQLBean loginSQLBean = new LoginSQLBean();
                        loginSQLBean.setIsApply(bean.getData().getIsApply());
                        loginSQLBean.updateAll("phone = ?",MyLoginInfo.myInfo().getPhone());
                    }
                    finish();
                } else {
                    showInfo(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request made in selectImage; if any permission is still missing, the
        // activity closes and the entered form data is lost.
        if (requestCode == 0) {
            //相关权限没有打开的话，关闭activity
            if (lacksPermission(writePermissions)) {
                finish();
            }
        }
    }
}
