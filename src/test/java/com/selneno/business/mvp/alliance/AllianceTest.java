/*
 * Helpers shared by the alliance tests on top of JobTest. pick answers the last started-for-result
 * intent with files made by png and then waits for the upload. row waits until the adapter holds
 * the position before scrolling and laying out, so the row's view exists when it returns.
 */
package com.selneno.business.mvp.alliance;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.JobTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The alliance screens' shared steps: pictures from the picker, list rows. */
abstract class AllianceTest extends JobTest {

    /**
     * Permissions are granted on the application shadow, so they hold for every activity built
     * afterwards.
     */
    static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    static Uri png(String name) throws Exception {
        // Each call rewrites name.png in the cache directory with a blank 4x4 picture; using the
        // same name twice reuses one file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picker the last click opened with these pictures. */
    static void pick(Activity activity, String... names) throws Exception {
        // The recorded request is consumed, so each pick must follow exactly one click that opened
        // a picker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The first picture always goes in the data URI; with more names a ClipData is added whose
        // first item repeats it, e.g. names x and y give data x and clips x, y.
        Intent data = new Intent().setData(png(names[0]));
        if (names.length > 1) {
            ClipData clip = ClipData.newRawUri("", png(names[0]));
            for (int i = 1; i < names.length; i++) clip.addItem(new ClipData.Item(png(names[i])));
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        waitUploaded();
    }

    /** The view under root showing this text (e.g. a dialog's button without an id). */
    static View byText(View root, String text) {
        // contentEquals compares the whole text, so a partial match is not found; the search is
        // depth-first and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's row at this position, scrolled into a 1080x1920 screen. */
    static View row(RecyclerView rv, int position) {
        // Blocks until the adapter holds more items than position, so asking for a row the list
        // will never reach keeps waiting here.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }
}
