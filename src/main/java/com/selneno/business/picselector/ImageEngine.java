package com.selneno.business.picselector;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loading hooks the picture selector uses for previews, gifs, grids and folder covers.
 */
public interface ImageEngine {
    /**
     * 加载图片到ImageView
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Deprecated; the overload below adds a completion callback.
     */
    @Deprecated
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView);

    /**
     * The callback reports when loading has finished.
     */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback);

    /**
     * 加载gif图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadAsGifImage(Context context, String url, ImageView imageView);

    /**
     * 加载图片列表
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadGridImage(Context context, String url, ImageView imageView);

    /**
     * 加载相册目录
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadFolderImage(Context context, String url, ImageView imageView);
}
