/*
 * Shows a full-screen password-entry dialog. Tapping confirm passes the typed text to the
 * registered listener and leaves the dialog open, so the listener decides what happens next. The
 * close icon dismisses the dialog, and so does a touch outside it. A flag value of 2 swaps the
 * input and button backgrounds.
 */
package com.selneno.business.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneno.business.R;

public class SupplierPwdDialog extends Dialog {

    private EditText etPwd;
    private ImageView ivClose;
    public TextView tvConfirm;
    private String balance;
    private String sumMoney;
    private OnPayPwdOnclickListener payPwdOnclickListener;
    /**
     * Only the value 2 changes anything; initView checks for it to apply the alternate
     * backgrounds.
     */
    private int flag = 1;
    private Context context;

    public interface OnPayPwdOnclickListener {
        void onPayPwdClick(String etPwd);
    }

    public SupplierPwdDialog(Context context) {
        super(context, R.style.Dialog_Msg);
    }


    /**
     * The context is kept for resource lookup in initView. The one-argument constructor leaves it
     * null and leaves flag at 1, so the flag-2 branch never runs for dialogs built that way.
     */
    public SupplierPwdDialog(Context context, int theme, int flag) {
        super(context, R.style.Dialog_Msg);
        this.flag = flag;
        this.context = context;
    }

    public void setOnPayPwdOnclickListener(SupplierPwdDialog.OnPayPwdOnclickListener payPwdOnclickListener) {
        this.payPwdOnclickListener = payPwdOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_supplier_pay_pwd);
        this.setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        etPwd = findViewById(R.id.et_pwd);
        ivClose = findViewById(R.id.iv_close);
        tvConfirm = findViewById(R.id.tv_confirm);

        if (flag == 2) {
            etPwd.setBackground(context.getResources().getDrawable(R.drawable.edit_border_2));
            tvConfirm.setBackground(context.getResources().getDrawable(R.drawable.dialog_btn_bottom_bord_2));
        }
    }

    private void initEvent() {
        // The password is read when confirm is tapped. The listener must be set before then,
        // because it is called without a null check.
        tvConfirm.setOnClickListener(v -> {
            String pwd = etPwd.getText().toString();
            payPwdOnclickListener.onPayPwdClick(pwd);
        });
        ivClose.setOnClickListener(v -> SupplierPwdDialog.this.dismiss());
    }

    @Override
    public void show() {
        super.show();
        // These attributes are applied after super.show(). Together with the zeroed decor padding,
        // they make the window fill the whole screen.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }

}
