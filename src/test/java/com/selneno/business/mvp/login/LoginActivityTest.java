package com.selneno.business.mvp.login;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends JobTest {

    private LoginActivity open(int flag) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("flag", flag)).setup().get();
    }

    @Test
    public void eachRoleLogsInThroughTheServer() throws Exception {
        String[] phones = {SUPPLIER, ALLIANCE, IOT};
        String[] types = {"supplier", "business", "iotBusinessList"};
        for (int flag = 1; flag <= 3; flag++) {
            SPUtils.getInstance().put("isRemember", false);
            allowRepeatClick();
            LoginActivity activity = open(flag);
            click(activity, R.id.iv_is_check);
            type(activity, R.id.et_phone, phones[flag - 1]);
            type(activity, R.id.et_password, PASSWORD);
            click(activity, R.id.btn_login);
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            LoginSQLBean row = MyLoginInfo.myInfo();
            assertEquals(phones[flag - 1], row.getPhone());
            assertEquals(types[flag - 1], row.getLogin_type());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = open(1);
        click(activity, R.id.iv_is_check);
        type(activity, R.id.et_phone, SUPPLIER);
        type(activity, R.id.et_password, "wrong");
        click(activity, R.id.btn_login);
        settle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(MyLoginInfo.myInfo());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
