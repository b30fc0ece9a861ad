/*
 * Withdrawal screen for "change beans". The flag extra (default 1) picks supplier data from
 * CacheData; any other value gives the alliance theme, the alliance account and an Alipay label.
 * Confirming runs a fast-double-click guard and an empty-amount check, then opens a password
 * dialog. Its callback passes flag, the amount and the password to the presenter, whose reply
 * comes back through extractChangeBeanCallbackInfo as a tip dialog. The records button forwards
 * flag to ExtractRecordsActivity.
 */
package com.selneno.business.mvp.change_bean;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.change_bean.presenter.ChangeBeansExtractPresenter;
import com.selneno.business.mvp.change_bean.view.ChangeBeanExtractView;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.RepeatClickUtil;
import com.selneno.business.view.SupplierPwdDialog;

/**
 * 提取换豆
 */
public class ChangeBeanExtractActivity extends BaseActivity<ChangeBeansExtractPresenter> implements ChangeBeanExtractView {
    @BindView(R.id.tv_total_beans)
    TextView tvTotalBeans;
    @BindView(R.id.tv_extract_all)
    TextView tvExtractAll;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_banck_account)
    TextView tvBanckAccount;
    @BindView(R.id.et_cash_out_num)
    EditText etCashOutNum;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_confirm_extract)
    TextView tvConfirmExtract;
    @BindView(R.id.tv_extract_recode)
    TextView tvExtractRecode;
    /**
     * 1 means supplier; every other value means the alliance branch. This is read in initView and
     * reused by initData and the click handlers.
     */
    private int flag = 1;

    @Override
    protected ChangeBeansExtractPresenter createPresenter() {
        return new ChangeBeansExtractPresenter(this);
    }

    @Override
    protected void initView() {
        // When the extra is missing, flag stays 1 and the screen shows supplier data.
        flag = getIntent().getIntExtra("flag", 1);

    }

    @Override
    protected void initData() {
        if (flag == 1) {
            SupplierUserInfoBean suiBean = CacheData.shared().suiBean;

            // With no cached supplier bean, the three views keep their layout text.
            if (suiBean != null) {
                tvTotalBeans.setText(suiBean.getBeanBill() + "");
                tvAccountName.setText("账户名:" + suiBean.getBankUser());
                tvBanckAccount.setText("银行账号: " + suiBean.getBankCard());

            }
        } else {
            // The alliance branch restyles the view first, so the theme changes even when no
            // alliance bean is cached.
            viewTopBg.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_2));
            tvExtractAll.setTextColor(getResources().getColor(R.color.alliance_pie2_0cb5e2));
            tvConfirmExtract.setBackground(getResources().getDrawable(R.drawable.change_pawd_btn_shape_bord_2));
            tvExtractRecode.setBackground(getResources().getDrawable(R.drawable.extract_recode_border_2));
            tvExtractRecode.setTextColor(getResources().getColor(R.color.alliance_pie2_0cb5e2));

            AllianceUserInfoBean allianceUserInfoBean = CacheData.shared().allianceBean;
            if (allianceUserInfoBean != null) {
                tvUserType.setText("支付宝账户");
                tvTotalBeans.setText(allianceUserInfoBean.getBusiness().getBeanBill() + "");
                tvAccountName.setText("账户名:" + allianceUserInfoBean.getBusiness().getUserName());
                tvBanckAccount.setText("支付宝账号: " + allianceUserInfoBean.getBusiness().getAlipayAccount());

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_extract_all, R.id.tv_confirm_extract, R.id.tv_extract_recode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_extract_all:
                // Copies the balance exactly as displayed; for example, "1200" fills the amount
                // field with "1200".
                etCashOutNum.setText("");
                etCashOutNum.setText(tvTotalBeans.getText().toString());
                break;
            case R.id.tv_confirm_extract:
                confirmCashOut();
                break;
            case R.id.tv_extract_recode:
                Intent intent = new Intent();
                // The flag goes to the records screen so it uses the same account type and theme.
                intent.putExtra("flag", flag);
                intent.setClass(ChangeBeanExtractActivity.this, ExtractRecordsActivity.class);
                startActivity(intent);
                break;
        }
    }

    //确认弹窗
    private void confirmCashOut() {
        // A quick second tap gets an error message instead of a second dialog.
        if (RepeatClickUtil.isFastDoubleClick()) {
            showError(getString(R.string.repeat_check));
        } else {
            // The amount is trimmed, so "  50 " becomes "50". Only emptiness is checked here, not
            // whether the amount is numeric or within the balance.
            String cashOutNum = etCashOutNum.getText().toString().trim();
            if (TextUtils.isEmpty(cashOutNum)) {
                showInfo("请输入提现换豆数");
                return;
            }

                // The dialog also gets flag. Its callback sends the request and then dismisses the
                // dialog, capturing the amount as it was read on this tap.
                SupplierPwdDialog dialog = new SupplierPwdDialog(this, R.style.Dialog_Msg,flag);
                dialog.setOnPayPwdOnclickListener(new SupplierPwdDialog.OnPayPwdOnclickListener() {
                    @Override
                    public void onPayPwdClick(String payPwd) {
                        presenter.extractChangeBeans(flag, cashOutNum, payPwd);
                        dialog.dismiss();
                    }
                });
                dialog.show();


        }
    }

    @Override
    public void extractChangeBeanCallbackInfo(String info) {
        // The presenter's message is shown in a tip dialog.
        DialogUtils.tipDialog(this, info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bean_extract;
    }
}
