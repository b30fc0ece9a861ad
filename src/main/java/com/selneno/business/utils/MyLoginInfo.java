package com.selneno.business.utils;

import com.selneno.business.mvp.login.bean.LoginSQLBean;

import org.litepal.LitePal;

/**
 * The login kept in the local database by LoginActivity (one row; null when nobody is logged in).
 */
public class MyLoginInfo {

    public static LoginSQLBean myInfo() {
        return LitePal.findFirst(LoginSQLBean.class);
    }
}
