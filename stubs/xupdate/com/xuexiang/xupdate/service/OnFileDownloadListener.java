// Stand-in for XUpdate: written from this project's calls, not the library's source.
package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Hears about one download. All methods run on the main thread.
 */
public interface OnFileDownloadListener {

    void onStart();

    /** progress runs from 0 to 1; total is the size in bytes (-1 when the server gives none). */
    void onProgress(float progress, long total);

    /** The file is complete. The return value asks for it to be installed; this stand-in installs nothing. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
