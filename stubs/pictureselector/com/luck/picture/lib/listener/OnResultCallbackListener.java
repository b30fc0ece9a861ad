// Stand-in for PictureSelector 2.x's listener.OnResultCallbackListener: written from this
// project's calls.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
