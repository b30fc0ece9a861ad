/*
 * Registration screen for three account kinds, chosen by the flag extra (1, 2 or 3, default 1).
 * initData reads the flag, styles the background and buttons to match, and resets the stored
 * agreement choice to unchecked. Clicks go to onViewClicked, which asks RegisterPresenter for a
 * verification code or sends the typed fields to register. The presenter answers through
 * refreshVerify, which starts a one-minute countdown on the code button. It also answers through
 * refreshRegisterCallback, which opens the follow-up form for the same flag and passes it the new
 * token.
 */
package com.selneno.business.mvp.register;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.alliance.AllianceBusinessSubmitInfoActivity;
import com.selneno.business.mvp.iot.IotSubmissionActivity;
import com.selneno.business.mvp.register.bean.RegisterBean;
import com.selneno.business.mvp.supplier.SupplierSubmitInfoActivity;
import com.selneno.business.utils.CountDownTimerUtils;
import com.selneno.business.utils.LoadWebPageUtils;
import com.selneno.business.utils.RepeatClickUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_inv)
    EditText etInv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    /**
     * Set only once a code has been requested; onDestroy cancels it so ticks stop after the screen
     * is gone.
     */
    private CountDownTimerUtils mCount;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_is_check)
    ImageView ivIsCheck;
    @BindView(R.id.tv_is_agree)
    TextView tvIsAgree;
    /**
     * Account kind read from the intent; it selects the styling, goes to the presenter with each
     * request, and picks the next screen after registering.
     */
    private int flag =1;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("注册");
    }

    @Override
    protected void initData() {
        flag = getIntent().getIntExtra("flag", 1);
        initViewType(flag);
        // Clearing the stored value first makes the selectAgreement(0) call below show the
        // unchecked state on every opening, whatever was saved before.
        SPUtils.getInstance().put("isAgreementRegister",false);
        selectAgreement(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no code was ever requested, so mCount was never
        // created.
        if (mCount != null) {
            mCount.cancel();
        }
    }

    @OnClick({R.id.btn_register, R.id.iv_back, R.id.iv_is_check, R.id.tv_agreement, R.id.tv_get_verify,R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                userRegister();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_is_check:
                selectAgreement(1);
                break;
            case R.id.tv_agreement:
                LoadWebPageUtils.activityIntent(this, 0, "用户协议", "https://portal.example/apply/fwxy.html");
                break;
            case R.id.tv_privacy_policy:
                LoadWebPageUtils.activityIntent(this, 0, "隐私协议", "https://portal.example/apply/sup_yszc.html");
                break;
            case R.id.tv_get_verify:
                // The flag goes along with the trimmed phone number; the countdown starts only
                // when the presenter calls refreshVerify back.
                presenter.getVerify(flag, etPhone.getText().toString().trim());
                break;
        }
    }

    private void initViewType(int flag) {
        // Each kind gets its own background image and one shape shared by the code and register
        // buttons; a flag outside 1 to 3 keeps the layout's own styling.
        if (flag == 1) {
            viewBg.setBackground(getResources().getDrawable(R.mipmap.register_bg));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.login_btn_shape_bord));
            btnRegister.setBackground(getResources().getDrawable(R.drawable.login_btn_shape_bord));

        } else if (flag == 2) {
            viewBg.setBackground(getResources().getDrawable(R.mipmap.register_bg_2));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.alliance_btn_shape_bord));
            btnRegister.setBackground(getResources().getDrawable(R.drawable.alliance_btn_shape_bord));

        } else if (flag == 3) {
            viewBg.setBackground(getResources().getDrawable(R.mipmap.register_bg_3));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.iot_btn_shape_bord));
            btnRegister.setBackground(getResources().getDrawable(R.drawable.iot_btn_shape_bord));
        }
    }

    private void userRegister() {
        //重复点击工具类
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        String userPhone = etPhone.getText().toString().trim();
        String verifyCode = etVerify.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String onfirmPwd = etConfirmPwd.getText().toString().trim();
        String inviteCode = etInv.getText().toString().trim();
        // Fields are passed trimmed; this method does no other checking before handing them to the
        // presenter.
        presenter.register(flag, userPhone, verifyCode, password, onfirmPwd, inviteCode);
    }

    @Override
    public void refreshVerify(String message) {
        // 60000 ms in total with a 1000 ms tick gives a 60-second countdown updated once a second
        // on tvGetVerify; the message argument is not used.
        mCount = new CountDownTimerUtils(tvGetVerify, 60000, 1000, this);
        mCount.start();
    }

    @Override
    public void refreshRegisterCallback(RegisterBean bean) {
        // A null bean leaves the user on this screen with nothing opened.
        if (bean!=null){
            Intent intent = new Intent();
            // The token from the registration reply travels to the next screen under the extra key
            // token.
            intent.putExtra("token", bean.getToken());
            if (flag == 1) {
                intent.setClass(this, SupplierSubmitInfoActivity.class);
            } else if (flag == 2) {
                intent.setClass(this, AllianceBusinessSubmitInfoActivity.class);
            } else if (flag == 3) {
                intent.setClass(this, IotSubmissionActivity.class);
            }
            startActivity(intent);
        }
    }

    //选择协议
    private void selectAgreement(int is) {
        // selectAgreement(0) only redraws the saved state, while selectAgreement(1) flips it
        // first; for example, with false saved, a tap makes it true, shows the selected icon and
        // agreed text, and writes true back.
        boolean isAgreementRegister = SPUtils.getInstance().getBoolean("isAgreementRegister", false);
        if (is == 1) {
            isAgreementRegister = !isAgreementRegister;
        }
        if (isAgreementRegister) {
            ivIsCheck.setImageResource(R.mipmap.icon_agree_select);
            tvIsAgree.setText("已同意");
        } else {
            ivIsCheck.setImageResource(R.mipmap.icon_agree_unselect);
            tvIsAgree.setText("未同意");
        }
        // Written back even when unchanged, so the stored preference matches the icon after every
        // call.
        SPUtils.getInstance().put("isAgreementRegister", isAgreementRegister);
    }

}
