package com.selneno.business.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.constant.Constant;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;

import org.litepal.LitePal;

/**
 * Ends the local login.
 */
public class LoginOutDialog {

    /**
     * Keeps the phone of this login for the next one (LoginActivity fills it in from "phoneNum"),
     * deletes the stored login, forgets "isRemember", and opens the main screen again as a new
     * task, where the Mine tab then shows the not-logged-in panel.
     */
    public static void clearLoginOutInfo(Activity activity) {
        LoginSQLBean info = MyLoginInfo.myInfo();
        if (info != null && !TextUtils.isEmpty(info.getPhone())) {
            SPUtils.getInstance().put("phoneNum", info.getPhone());
        }
        LitePal.deleteAll(LoginSQLBean.class);
        SPUtils.getInstance().put(Constant.IS_REMEMBER, false);

        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
