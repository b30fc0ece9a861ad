/*
 * Checks that the agreement link on the login screen and the privacy link on the register screen
 * start LoadWebPageActivity with the expected title and URL, and that the page's back button
 * finishes it. follow taps a link, takes the intent the tapped screen started and builds the page
 * from that intent. The page therefore sees exactly the extras the link set.
 */
package com.selneno.business.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.login.LoginActivity;
import com.selneno.business.mvp.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoadWebPageActivityTest extends JobTest {

    /** Taps the link and opens the page it starts; returns that page. */
    private LoadWebPageActivity follow(Activity from, int link) {
        click(from, link);
        // getNextStartedActivity consumes the recorded intent, so each follow call needs exactly
        // one activity-starting click before it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(LoadWebPageActivity.class, intent).setup().get();
    }

    private static void assertPage(LoadWebPageActivity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The URL is read from the WebView shadow's last loaded URL, so only the final load call
        // counts.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_h5_QA)).getLastLoadedUrl());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        LoadWebPageActivity page = follow(login, R.id.tv_agreement);
        assertPage(page, "用户协议", "https://vendor.example/apply/fwxy.html");
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("flag", 2)).setup().get();
        assertPage(follow(register, R.id.tv_privacy_policy), "隐私协议", "https://portal.example/apply/sup_yszc.html");
    }
}
