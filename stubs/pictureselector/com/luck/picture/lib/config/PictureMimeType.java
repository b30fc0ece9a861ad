// Stand-in for PictureSelector 2.x's config.PictureMimeType: written from this project's calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The choose mode for images only. */
    public static int ofImage() {
        return 1;
    }

    /** Whether the path is a content:// uri. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
