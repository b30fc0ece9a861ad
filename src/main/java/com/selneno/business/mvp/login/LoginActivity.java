/*
 * Login screen shared by three account types. The "flag" intent extra picks the type, which styles
 * the page and is passed on to login, registration and password reset. initView styles the page
 * and resets the agreement tick. initData then jumps straight to MainActivity when a login is
 * remembered and no account switch is pending. A tap on the login button calls
 * LoginPresenter.login. The reply comes back through loginCallbackData, which stores the user with
 * LitePal, marks the login as remembered and restarts at MainActivity in a fresh task.
 */
package com.selneno.business.mvp.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.change_pwd.ChangePwdActivity;
import com.selneno.business.mvp.login.bean.LoginBean;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.mvp.register.RegisterActivity;
import com.selneno.business.utils.LoadWebPageUtils;
import com.selneno.business.utils.RepeatClickUtil;

import org.litepal.LitePal;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tbtn_invisibale)
    ToggleButton tbtnInvisibale;
    @BindView(R.id.tv_click_register)
    TextView tvClickRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.iv_is_check)
    ImageView  ivIsCheck;
    @BindView(R.id.tv_is_agree)
    TextView tvIsAgree;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_type_dec)
    TextView tvTypeDec;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    private int flag = 1;//1:供应商   2:联盟商   3:物联网
    private boolean isRemember;//是否记住登录信息


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // When the extra is missing, the value defaults to 1, the first account type.
        flag = getIntent().getIntExtra("flag", 1);
        iniViweType(flag);
        // The stored agreement state is cleared before selectAgreement(0) reads it, so the box
        // starts unticked each time the view is built.
        SPUtils.getInstance().put("isAgreementLogin",false);
        selectAgreement(0);
        // When checked, the password shows as plain text; when unchecked, it is masked again. The
        // button icon changes to match.
        tbtnInvisibale.setOnCheckedChangeListener((compoundButton,isChecked)->{
            if (isChecked){
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                tbtnInvisibale.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_invisible));
            }else{
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                tbtnInvisibale.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_uninvisible));
            }
        });
    }

    @Override
    protected void initData() {
        // isRemember is set to true in loginCallbackData, so after one successful login later
        // launches can skip this screen.
        isRemember = SPUtils.getInstance().getBoolean("isRemember");
        //是否跳转到主页（记住登录信息）
        if (!CacheData.shared().isChangeAccount&&isRemember) {
            startActivity(new Intent(this, MainActivity.class));
            // finish does not end this method, so the phone field below is still filled in.
            finish();
        }

        // SPUtils getString returns an empty string for a key that was never saved, and the
        // isEmpty check relies on that.
        String phoneNum = SPUtils.getInstance().getString("phoneNum");
        if (!phoneNum.isEmpty()) {
            etPhone.setText(phoneNum);
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_click_register, R.id.tv_forget, R.id.tv_privacy_policy, R.id.tv_agreement, R.id.iv_is_check})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_login://登录
                // A second tap within the RepeatClickUtil window shows a warning and sends no
                // request.
                if (RepeatClickUtil.isFastDoubleClick()) {
                    showError(getString(R.string.repeat_check));
                    return;
                }
                // The raw text of both fields is passed along with the current type; this screen
                // does not check their content.
                presenter.login(flag, etPhone.getText().toString(), etPassword.getText().toString());
                break;

            case R.id.tv_click_register://注册
                // The register and reset screens receive the same type value as this page. The
                // reset screen also gets pwdType 2.
                intent.putExtra("flag", flag);
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_forget://[忘记密码]   /  重置密码
                intent.putExtra("flag", flag);
                intent.putExtra("pwdType",2);
                intent.setClass(this, ChangePwdActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_privacy_policy://隐私协议
                LoadWebPageUtils.activityIntent(this, 0, "隐私协议", "https://vendor.example/apply/sup_yszc.html");
                break;

            case R.id.tv_agreement://用户协议
                LoadWebPageUtils.activityIntent(this, 0, "用户协议", "https://vendor.example/apply/fwxy.html");
                break;

            // Each tap flips the stored agreement state and redraws the tick and label.
            case R.id.iv_is_check:
                this.selectAgreement(1);
                break;
        }

    }


    /**
     * 根据页面类型初始化页面UI
     *
     * @param index 1:供应商   2:联盟商   3：物联网
     */
    private void iniViweType(int index) {
        // Type 1, and any value other than 2 or 3, keeps this orange default. An unknown value
        // also leaves the logo, texts and backgrounds as the layout set them.
        String colorCode = "#FFFF541D";
        switch (index) {
            case 1:
                ivLogo.setImageResource(R.mipmap.login_sup_logo);
                tvLogoName.setText("供应商");
                tvTypeDec.setText("请登录您的供应商账号获得更多体验...");
                tvForget.setTextColor(getResources().getColor(R.color.supplier_f541d));

                btnLogin.setBackground(getResources().getDrawable(R.drawable.login_btn_shape_bord));
                llPhone.setBackground(getResources().getDrawable(R.drawable.edit_border));
                llPassword.setBackground(getResources().getDrawable(R.drawable.edit_border));
                break;

            case 2:
                ivLogo.setImageResource(R.mipmap.login_sup_logo_2);
                tvForget.setTextColor(getResources().getColor(R.color.businss_3dabff));
                tvLogoName.setText("联盟商");
                tvTypeDec.setText("请登录您的联盟商账号获得更多体验...");
                colorCode = "#FF3DABFF";

                btnLogin.setBackground(getResources().getDrawable(R.drawable.alliance_btn_shape_bord));
                llPhone.setBackground(getResources().getDrawable(R.drawable.edit_border_2));
                llPassword.setBackground(getResources().getDrawable(R.drawable.edit_border_2));
                break;

            case 3:
                ivLogo.setImageResource(R.mipmap.login_internet_logo);
                tvForget.setTextColor(getResources().getColor(R.color.iot_b669ff));
                tvLogoName.setText("物联网");
                tvTypeDec.setText("请登录您的物联网账号获得更多体验...");
                colorCode = "#FFB669FF";

                btnLogin.setBackground(getResources().getDrawable(R.drawable.iot_btn_shape_bord));
                llPhone.setBackground(getResources().getDrawable(R.drawable.edit_border_3));
                llPassword.setBackground(getResources().getDrawable(R.drawable.edit_border_3));
                break;
        }
        //setSpan(Object what,int start,int end,int flags) 方法接受4个参数
        String text = "没有账号？点击注册申请账号";
        SpannableString spanableInfo = new SpannableString(text);
        // The span covers the characters at indexes 7 and 8 (the end index is exclusive), the
        // two-character word 注册, so only "register" is coloured. SPAN_INCLUSIVE_INCLUSIVE lets
        // text inserted at either edge take the colour too.
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), 7, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvClickRegister.setText(spanableInfo);
    }

    /**
     * 选中协议
     * @param flag 1:切换选中状态   其他:保持当前状态
     */
    private void selectAgreement(int flag){
        //上次是否同意协议
        boolean lastNeedFlag = SPUtils.getInstance().getBoolean("isAgreementLogin", false);
        // The parameter hides the flag field, so the account type is not touched here. For
        // example, a saved false with flag 1 becomes true, is drawn as agreed and written back.
        // With flag 0, false is only redrawn.
        boolean curNeedFlag;
        if (flag == 1){
            curNeedFlag = !lastNeedFlag;
        }else{
            curNeedFlag = lastNeedFlag;
        }
        if (curNeedFlag){
            ivIsCheck.setImageResource(R.mipmap.icon_agree_select);
            tvIsAgree.setText("已同意");
        }else{
            ivIsCheck.setImageResource(R.mipmap.icon_agree_unselect);
            tvIsAgree.setText("未同意");
        }
        // The state is written back even when unchanged, so the next call and the next initView
        // read the value currently shown.
        SPUtils.getInstance().put("isAgreementLogin",curNeedFlag);
    }


    /**
     * Handles a successful login reply. All LoginSQLBean rows are deleted first, so the table
     * holds only the current user. The status, type, password, token, id and phone are then copied
     * over. isChangeAccount is cleared before leaving, so a later launch may redirect again.
     */
    @Override
    public void loginCallbackData(LoginBean loginBean) {
        //清空数据集
        LitePal.deleteAll(LoginSQLBean.class);
        //把登录数据存入sqlite中
        LoginSQLBean loginSQLBean = new LoginSQLBean();
            loginSQLBean.setIsApply(loginBean.getIsApply());
            loginSQLBean.setAudit_status(loginBean.getAudit_status());
            loginSQLBean.setLogin_type(loginBean.getLogin_type());
            loginSQLBean.setPassword(loginBean.getPassword());
            loginSQLBean.setToken(loginBean.getToken());
            loginSQLBean.setUserId(loginBean.getId());
            loginSQLBean.setPhone(loginBean.getPhone());
        loginSQLBean.saveOrUpdate();
        // This flag is what lets initData skip the login screen on later launches.
        SPUtils.getInstance().put("isRemember", true);

        //联盟商类型，初始化推送并固定一个uid
        if (flag == 2) {
            // Only the second account type starts the push SDK here. It also saves, under "uid", a
            // value built from its login type and id.
            PushManager.getInstance().initialize(this);
            String uid = loginBean.getLogin_type() + loginBean.getId();
            //保存uid
            SPUtils.getInstance().put("uid", uid);
        }
        //修改登录的状态值
        CacheData.shared().isChangeAccount = false;
        //返回主界面
        backView();
    }
    /**
     * 点击返回键
     *
     * @param event 当前事件
     * @return boolean
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On key-down, Back closes the screen, and the event is still passed on to super
        // afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    private void backView() {
        Intent intent = new Intent();
        // CLEAR_TASK together with NEW_TASK empties the existing task. MainActivity therefore
        // starts as the only screen, and Back does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(this, MainActivity.class);
        this.startActivity(intent);
        finish();
    }


    /**
     * Asks for storage, camera, location, network, phone and other permissions through
     * RxPermissions, wrapped in send from BaseActivity. The result lambda is empty, so nothing
     * here depends on what the user grants.
     */
    public void checkPermission(){
        RxPermissions rxPermission = new RxPermissions(LoginActivity.this);
        send(rxPermission
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.READ_LOGS

                ), granted -> {
                });
    }
}
