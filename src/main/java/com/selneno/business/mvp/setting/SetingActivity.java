/*
 * Settings screen that shows the signed-in account's shop or company details and offers logout.
 * The account kind arrives as the intent extra flag (1 supplier, 2 alliance, 3 IoT). initData
 * reads it first, then initUserType hides the rows that kind does not use, and setUserInfo fills
 * the rest from CacheData. Logout passes through a repeat-click guard and a confirm dialog to
 * SetPresenter.userLoginOut, and the success callback refreshUserInfo clears the local login
 * state.
 */
package com.selneno.business.mvp.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.LoginOutDialog;
import com.selneno.business.utils.MyUtils;
import com.selneno.business.utils.RepeatClickUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetingActivity extends BaseActivity<SetPresenter> implements SetView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.tv_business_hour)
    TextView tvBusinessHour;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_nature_business)
    TextView tvNatureBusiness;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.ll_store_address)
    LinearLayout llStoreAddress;
    @BindView(R.id.ll_business_hour)
    LinearLayout llBusinessHour;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_company_address)
    LinearLayout llCompanyAddress;
    @BindView(R.id.ll_nature_business)
    LinearLayout llNatureBusiness;

    /**
     * This is also the default when the intent has no flag extra, so the supplier layout is shown
     * in that case; it is read by initUserType, setUserInfo and the logout call.
     */
    private int flag = 1;//登录用户状态

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seting;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");


    }

    @Override
    protected void initData() {
        // Must be set before the two calls below, since both of them branch on flag.
        flag = getIntent().getIntExtra("flag", 1);

        initUserType();//根据不同的用户进行界面的便处理

        setUserInfo();


    }

    //给用户头像及其信息进行赋值
    private void setUserInfo() {
        // All three cached beans are read, but only the one matching flag is dereferenced, so only
        // that one needs to be non-null.
        SupplierUserInfoBean uiBean = CacheData.shared().suiBean;
        AllianceUserInfoBean aib = CacheData.shared().allianceBean;
        IotUserInfoBean iub = CacheData.shared().iotUserInfoBean;
        String nickName = "";
        String phone = "";
        String avatar = "";
        if (flag == 1) {
            // Each branch fills only the rows initUserType leaves visible for that flag: flag 1
            // the store address, flag 2 the store address, company name and business hours, flag 3
            // the company name, company address and business nature.
            tvStoreAddress.setText(uiBean.getAddress());
            nickName = uiBean.getShopName();
            phone = uiBean.getContactNumber();
            avatar = uiBean.getShopImages();
        } else if (flag == 2) {
            tvStoreAddress.setText(aib.getBusiness().getAddress());
            tvCompanyName.setText(aib.getBusiness().getCompanyName());
            tvBusinessHour.setText(aib.getBusiness().getBusinessHours());
            nickName = aib.getBusiness().getShopName();
            phone = aib.getBusiness().getPhone();
            avatar = aib.getBusiness().getShopImages();
        } else if (flag == 3) {

            tvCompanyName.setText(iub.getCompanyName());
            tvCompanyAddress.setText(iub.getAddress());
            tvNatureBusiness.setText(iub.getOtherContent());
            nickName = iub.getShopName();
            phone = iub.getContactNumber();
            avatar = iub.getShopImages();
        }

        tvStoreName.setText(nickName);


        // An empty or null phone leaves the phone text as it was; otherwise the number is passed
        // through MyUtils.changPhoneNumber before display.
        if (!TextUtils.isEmpty(phone)) {
            tvStorePhone.setText(MyUtils.changPhoneNumber(phone));
        }

        // If the avatar fails to load, Glide shows the error_image mipmap instead.
        Glide.with(this).load(avatar)
                .error(R.mipmap.error_image)
                .fitCenter()
                .into(civHeader);

    }


    @OnClick({R.id.iv_back, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login_out:
                // A tap that RepeatClickUtil reports as a fast double click shows the repeat_check
                // message and opens no dialog.
                if (RepeatClickUtil.isFastDoubleClick()) {
                    showError(getString(R.string.repeat_check));
                    return;
                }
                DialogUtils.changeTip(this, "确定退出登录吗？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Runs from the callback given to DialogUtils.changeTip. The server ends
                        // the login first; refreshUserInfo then clears it through LoginOutDialog.
                        presenter.userLoginOut(flag);
                    }
                }, null);

                break;
        }
    }

    //不同用户登录界面不一样处理
    private void initUserType() {
        //1、供应商2、联盟商家3、物联网商家
        if (flag == 1) {
            // flag 1 hides business hours and all company rows, flag 2 hides company address and
            // business nature, and flag 3 hides store address and business hours. Each kind also
            // gets its own logout button background. Any other flag hides nothing and keeps the
            // layout's button background.
            llBusinessHour.setVisibility(View.GONE);
            llCompanyAddress.setVisibility(View.GONE);
            llCompanyName.setVisibility(View.GONE);
            llNatureBusiness.setVisibility(View.GONE);
            btnLoginOut.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord));
        } else if (flag == 2) {
            llCompanyAddress.setVisibility(View.GONE);
            llNatureBusiness.setVisibility(View.GONE);
            btnLoginOut.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord_2));
        } else if (flag == 3) {
            llStoreAddress.setVisibility(View.GONE);
            llBusinessHour.setVisibility(View.GONE);
            btnLoginOut.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord_3));
        }
    }

    @Override
    public void refreshUserInfo(String msg) {
        // msg is not used; the clear runs only after a successful logout response.
        LoginOutDialog.clearLoginOutInfo(this);
    }
}
