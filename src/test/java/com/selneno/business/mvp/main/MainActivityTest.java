/*
 * Checks MainActivity's bottom tabs, its two-press exit and its update flow under Robolectric.
 * shown returns the single visible fragment, so each tab click can be matched to Home, Find or
 * Mine, and back sends a BACK key-down event. The update test first points external storage at the
 * parent of the download folder and logs in. It then waits for the UpdateDialog offering V1.0.6
 * and steps through the storage permission request. Finally it waits for the download to end in an
 * install intent for the saved APK.
 */
package com.selneno.business.mvp.main;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.find.FindFragment;
import com.selneno.business.mvp.home.HomeFragment;
import com.selneno.business.mvp.mine.MineFragment;
import com.selneno.business.view.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends JobTest {

    /** The one tab fragment on screen. */
    private static Class<?> shown(MainActivity main) {
        // If a second fragment is visible, the assertEquals below fails, so at most one fragment
        // may be visible at a time; returns null when none is.
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    private static void back(MainActivity main) {
        // Only the ACTION_DOWN event is sent, with no matching ACTION_UP.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(main));
        click(main, R.id.ll_tab_find);
        assertEquals(FindFragment.class, shown(main));
        click(main, R.id.ll_tab_mine);
        assertEquals(MineFragment.class, shown(main));
        click(main, R.id.ll_tab_home);
        assertEquals(HomeFragment.class, shown(main));

        // The first back only shows the toast and keeps the activity; the second back right after
        // it finishes the activity.
        back(main);
        assertEquals("再按一次退出当前应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() {
        // As on a device, the public Download folder lies in the external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(new File(MainActivity.getExtDownloadsPath()).getParentFile().toPath());
        login(1, SUPPLIER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update dialog appears only after an asynchronous check, so the test polls for it as
        // the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        View dialog = update.getWindow().getDecorView();
        assertTrue(texts(dialog).contains("V1.0.6"));

        // Without the storage permission the app asks for it and the user taps again.
        click(dialog, R.id.btn_update);
        // The first tap is refused with a WRITE_EXTERNAL_STORAGE request and the permission toast;
        // granting the permission on the application shadow lets the second tap proceed.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(main.getString(R.string.version_update_permission), ShadowToast.getTextOfLatestToast());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog, R.id.btn_update);
        // The second tap closes the update dialog, and a ProgressDialog becomes the latest dialog;
        // it is kept to be read after the download.
        assertFalse(update.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();

        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // By the time the install intent appears, progress has reached 100 and the progress dialog
        // is gone.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        File apk = new File(MainActivity.getExtDownloadsPath(), "app-release-1.0.6.apk");
        assertTrue(apk.length() > 0);
        // Only the file name at the end of the install URI is compared with the saved file.
        assertTrue(install.getData().toString().endsWith("/app-release-1.0.6.apk"));
        // Robolectric's android.os.Process.killProcess only records the call.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
