// Stand-in for PictureSelector 2.x's result delivery: written from this project's calls.
// A headless fragment starts the system picker and turns its answer into LocalMedia. A file:// uri
// gives its own path; any other uri (content://) is copied into the cache dir and that copy's
// path is given.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureResultFragment extends Fragment {

    private static final String TAG = "PictureResultFragment";
    private static final int REQUEST_PICK = 188;

    private PictureSelectionModel model;
    private OnResultCallbackListener<LocalMedia> listener;

    static void start(FragmentActivity activity, PictureSelectionModel model,
                      OnResultCallbackListener<LocalMedia> listener, Intent intent) {
        PictureResultFragment fragment = new PictureResultFragment();
        fragment.model = model;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        // PictureSelector itself opens its own gallery screen; here the given intent is started
        // and its answer is read in onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener == null) {
            // re-created after the activity was: nobody is waiting for this answer any more
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size() && result.size() < model.maxSelectNum; i++) {
                String path = path(uris.get(i), i);
                if (path != null) {
                    result.add(new LocalMedia(path));
                }
            }
        }
        // Too few picks end in onCancel here; in PictureSelector the user cannot confirm before
        // reaching minSelectNum.
        if (resultCode != Activity.RESULT_OK
                || result.size() < Math.max(model.minSelectNum, 1) && !model.returnEmpty) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    private String path(Uri uri, int index) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String ext = null;
        try {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
        } catch (RuntimeException e) {
            // the provider does not tell the type: the copy is named .jpg
        }
        File dir = new File(requireContext().getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }
}
