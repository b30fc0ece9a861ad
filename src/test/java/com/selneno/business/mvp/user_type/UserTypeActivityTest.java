/*
 * Clicks each of the three role tiles on UserTypeActivity and checks that the click starts
 * LoginActivity with a "flag" extra of the tile's index plus one, and that this LoginActivity
 * shows the matching role label.
 */
package com.selneno.business.mvp.user_type;

import android.content.Intent;
import android.widget.TextView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserTypeActivityTest extends JobTest {

    @Test
    public void eachTileOpensTheLoginOfItsRole() {
        // The tiles and names arrays are paired by index, and the flag is the index plus one. So
        // index 0 expects flag 1, and reordering only one array breaks the test.
        int[] tiles = {R.id.ll_supplier, R.id.ll_ab, R.id.ll_iot};
        String[] names = {"供应商", "联盟商", "物联网"};
        UserTypeActivity start = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            click(start, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // launch from its own click. If the click started nothing, it returns null and the
            // next line throws.
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            // When the extra is missing, getIntExtra returns the default 0, which never equals i +
            // 1.
            assertEquals(i + 1, intent.getIntExtra("flag", 0));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            assertEquals(names[i], ((TextView) login.findViewById(R.id.tv_logo_name)).getText().toString());
        }
    }
}
