// Stand-in for PictureSelector 2.x's listener.OnImageCompleteCallback: written from this
// project's calls. An image engine reports through it when a load starts and when it has finished.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
