/*
 * Screen for resetting a login password or a pay password with a verification code. Two intent
 * extras choose the case. pwdType 0 or 2 means a login password, and only 2 also sends the phone
 * number; any other value means the pay password. flag picks one of three colour themes and is
 * passed to every presenter call. The code and confirm buttons each pass a fast-double-click guard
 * before reaching the presenter. refreshVerify starts a 60-second countdown on the code button,
 * and either success callback closes the screen.
 */
package com.selneno.business.mvp.change_pwd;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.utils.CountDownTimerUtils;
import com.selneno.business.utils.RepeatClickUtil;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    @BindView(R.id.btn_confirm_change)
    Button btnConfirmChange;

    /**
     * Defaults to 1 when the extra is missing; it picks the theme and goes unchanged into each
     * presenter call.
     */
    private int flag = 1;
    /**
     * 0 resets the login password, 2 resets it with the phone number included, and any other value
     * resets the pay password. The default is 0.
     */
    private int pwdType = 0;
    /**
     * Null until refreshVerify first runs; kept so onDestroy can cancel it.
     */
    private CountDownTimerUtils mCount;

    @Override
    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 1);
        pwdType = intent.getIntExtra("pwdType", 0);
        // Login cases get a hint for 6 to 18 letters and digits. Every other pwdType gets a hint
        // for a 6-digit withdrawal password.
        if (pwdType==0||pwdType==2){
            tvTitle.setText("重置登录密码");
            etPassword.setHint("请设置6-18位字母和数字的登录密码");
        }else {
            tvTitle.setText("重置支付密码");
            etPassword.setHint("请填写6位数的提现密码");
        }
        // A flag outside 1 to 3 leaves the backgrounds and colours set by the layout.
        initViewType(flag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating tvGetVerify after the screen is destroyed. The
        // check covers screens where no code was ever requested.
        if (mCount!=null){
            mCount.cancel();
        }
    }

    /**
     * 根据类型加载对应背景颜色
     */
    private void initViewType(int type){
        if (type==1){
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape));
            btnConfirmChange.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.verify_border));
            tvGetVerify.setTextColor(getResources().getColor(R.color.supplier_f541d));
        }else if (type==2){
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_2));
            btnConfirmChange.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord_2));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.verify_border_2));
            tvGetVerify.setTextColor(getResources().getColor(R.color.businss_3dabff));
        }else if (type==3){
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_3));
            btnConfirmChange.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord_3));
            tvGetVerify.setBackground(getResources().getDrawable(R.drawable.verify_border_3));
            tvGetVerify.setTextColor(getResources().getColor(R.color.iot_b669ff));
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_confirm_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                // This guard applies in addition to the binding's debounced listener. A rejected
                // tap shows the repeat message and sends no request.
                if (RepeatClickUtil.isFastDoubleClick()) {
                    showError(getString(R.string.repeat_check));
                    return;
                }
                // The phone is only trimmed before sending; this method does not check it.
                presenter.getVerify(flag,etPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm_change:
                changePwd();
                break;
                default:
                    break;
        }
    }

    /**
     * 修改密码
     */
    private void changePwd(){
        // A rejected tap returns before any field is read, so nothing reaches the presenter.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
            return;
        }
        // All four fields are read and trimmed, but only the pwdType 2 path uses the phone.
        String phone = etPhone.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        // For example, pwdType 0 calls resetLoginPwd, 2 calls forgetChangeLoginPwd, and 1 or 5
        // falls to changePaymentPwd. Inside this branch, the two inner checks cover both values
        // that can reach it.
        if (pwdType==0||pwdType==2){
            if (pwdType==0){
                presenter.resetLoginPwd(flag,verify,password,confirmPwd);
            }else if (pwdType==2){
                presenter.forgetChangeLoginPwd(flag,phone,verify,password,confirmPwd);
            }
        }else {
            presenter.changePaymentPwd(flag,verify,password,confirmPwd);
        }
    }

    @Override
    public void refreshVerify(String msg) {
        // Counts down 60000 ms in 1000 ms ticks on the code button. Each call replaces the stored
        // reference with a new timer.
        mCount = new CountDownTimerUtils(tvGetVerify, 60000, 1000, this);
        mCount.start();
    }

    @Override
    public void changeLoginPwdCallback(String msg) {
        // Both success callbacks ignore msg and just close the screen.
        finish();
    }

    @Override
    public void changePaymentPwdCallback(String msg) {
        finish();
    }
}
