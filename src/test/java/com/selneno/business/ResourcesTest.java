/*
 * Checks under Robolectric that every XML file in the layout resource folder inflates inside a
 * started UserTypeActivity, and that two view ids keep fixed numeric values.
 */
package com.selneno.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selneno.business.mvp.user_type.UserTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every layout inflates with the app's theme: its views, drawables, colours and strings all exist. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The folder path is relative to the working directory, so the test must run from the
        // module root; otherwise list() returns null and the loop throws.
        String[] layouts = new File("src/main/res/layout").list();
        for (String file : layouts) {
            // Maps a file name to its R.layout field by reflection, e.g. main.xml becomes the
            // field main; a file with no such field throws NoSuchFieldException, which the catch
            // below does not wrap.
            String name = file.replace(".xml", "");
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
        assertTrue(layouts.length >= 68);
    }

    /** MineFragment's @OnClick names two views by their raw ids: they keep those values. */
    @Test
    public void rawIdsOfMineKeepTheirValues() {
        assertEquals(2131231124, R.id.ll_help);
        assertEquals(2131231143, R.id.ll_service);
    }
}
