package com.selneno.business.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.selneno.business.R;
import com.selneno.business.picselector.GlideEngine;

import java.util.List;

/**
 * Singleton that carries the crop ratio between calls in aspect_ratio_x/aspect_ratio_y. Every
 * picSelector variant writes or reads these fields, so one call's ratio is what a later call sees
 * if that call does not set its own.
 */
public class PictureSelectedUtil {
    //1:1
    public static final String SHARE_MODE = "SHARE_MODE";
    /**
     * The two modes map to different ratios by method: picSelector with enableCrop and
     * picSelectorMore use 2:3, while the deprecated picSelector uses 3:2.
     */
    public static final String HOME_MODE = "HOME_MODE";
    private static PictureSelectedUtil instance;
    /**
     * The 1:1 start values apply only until some call changes them. picSelector(activity,
     * callback) crops with whatever ratio was stored last.
     */
    private int aspect_ratio_x = 1;
    private int aspect_ratio_y = 1;

    private PictureSelectedUtil() {
    }

    /**
     * Created lazily on the first call; later calls return the same instance and its stored ratio.
     */
    public static PictureSelectedUtil getInstance() {
        if (instance == null) {
            synchronized (PictureSelectedUtil.class) {
                if (instance == null) {
                    instance = new PictureSelectedUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Single-image pick. Every crop-related switch follows enableCrop, and the result goes through
     * MyPictureResultCallback with no ImageView, so only the path is delivered. mode must not be
     * null because mode.equals is called on it. A mode other than the two constants leaves the
     * previous ratio in place.
     */
    public void picSelector(Activity activity, String mode, boolean enableCrop, final IPathCallback pathCallback) {
        int minSelectNum = 1;
        if (mode.equals(SHARE_MODE)) {
            aspect_ratio_x = 1;
            aspect_ratio_y = 1;
        } else if (mode.equals(HOME_MODE)) {
            // HOME_MODE crops 2 wide by 3 high here.
            aspect_ratio_x = 2;
            aspect_ratio_y = 3;
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)//主题样式设置 //具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机样式
                .setLanguage(-1)// 设置语言
                .isEnableCrop(enableCrop)// 是否裁剪
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(minSelectNum)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//切图启动方向 跟随系统
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(enableCrop)// 是否裁剪  true or false
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                //比例切割
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .freeStyleCropEnabled(enableCrop)// 裁剪框是否可拖拽  true or false
                .circleDimmedLayer(false)// 是否开启圆形裁剪  true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false       true or false
                .isOpenClickSound(false)// 是否开启点击声音  true or false
                .isPreviewEggs(false)//选择面板底下预览判断逻辑是否为预览模式  true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(enableCrop) // 裁剪是否可旋转图片
                .scaleEnabled(enableCrop)// 双指缩放  true or false
                .forResult(new MyPictureResultCallback(activity, pathCallback));
    }

    /**
     * 相册选择多个图
     */
    public void picSelectorMore(Activity activity, String mode, int maxSelectNum, boolean isEnableCrop, final IPathMoreCallback pathMoreCallback) {
        // Multi-image pick of up to maxSelectNum images. The same mode rules apply: mode must not
        // be null, and an unknown mode keeps the previous ratio. The picked list is handed on as
        // is, with no choice among crop, compressed or original paths.
        int minSelectNum = 1;
        if (mode.equals(SHARE_MODE)) {
            aspect_ratio_x = 1;
            aspect_ratio_y = 1;
        } else if (mode.equals(HOME_MODE)) {
            aspect_ratio_x = 2;
            aspect_ratio_y = 3;
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)//主题样式设置 //具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机样式
                .setLanguage(-1)// 设置语言
                .isEnableCrop(isEnableCrop)// 是否裁剪
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(minSelectNum)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//切图启动方向 跟随系统
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(isEnableCrop)// 是否裁剪  true or false
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                //比例切割
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .freeStyleCropEnabled(isEnableCrop)// 裁剪框是否可拖拽  true or false
                .circleDimmedLayer(false)// 是否开启圆形裁剪  true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false       true or false
                .isOpenClickSound(false)// 是否开启点击声音  true or false
                .isDragFrame(isEnableCrop)//是否允许拖拽 true or false
                .isPreviewEggs(false)//选择面板底下预览判断逻辑是否为预览模式  true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(isEnableCrop) // 裁剪是否可旋转图片
                .scaleEnabled(isEnableCrop)// 双指缩放  true or false
                .forResult(new MyPictureMoreResultCallback(activity, pathMoreCallback));
    }

    /**
     * Cropping is always on here, whatever the caller wants. HOME_MODE gives 3:2, which is the
     * transpose of the 2:3 used by the newer overloads.
     */
    @Deprecated
    public void picSelector(Activity activity, String mode, final IPathCallback pathCallback) {
        int minSelectNum = 1;
        if (mode.equals(SHARE_MODE)) {
            aspect_ratio_x = 1;
            aspect_ratio_y = 1;
        } else if (mode.equals(HOME_MODE)) {
            // 3 wide by 2 high, the reverse of HOME_MODE in the other methods.
            aspect_ratio_x = 3;
            aspect_ratio_y = 2;
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)//主题样式设置 //具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机样式
                .setLanguage(-1)// 设置语言
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(minSelectNum)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//切图启动方向 跟随系统
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪  true or false
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                //比例切割
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽  true or false
                .circleDimmedLayer(false)// 是否开启圆形裁剪  true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false       true or false
                .isOpenClickSound(false)// 是否开启点击声音  true or false
                .isPreviewEggs(false)//选择面板底下预览判断逻辑是否为预览模式  true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyPictureResultCallback(activity, pathCallback));
    }

    /**
     * Reuses the last stored ratio, which is 1:1 if nothing has set it yet.
     */
    public void picSelector(Activity activity, final IPathCallback pathCallback) {
        picSelector(activity, aspect_ratio_x, aspect_ratio_y, pathCallback);
    }

    /**
     * Stores x:y in the shared fields, so a later picSelector(activity, callback) crops at the
     * same x:y. Cropping is always on.
     */
    public void picSelector(Activity activity, int x, int y, final IPathCallback pathCallback) {
        this.aspect_ratio_x = x;
        this.aspect_ratio_y = y;
        int minSelectNum = 1;
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)//主题样式设置 //具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机样式
                .setLanguage(-1)// 设置语言
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(minSelectNum)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//切图启动方向 跟随系统
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪  true or false
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                //比例切割
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽  true or false
                .circleDimmedLayer(false)// 是否开启圆形裁剪  true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false       true or false
                .isOpenClickSound(false)// 是否开启点击声音  true or false
                .isPreviewEggs(false)//选择面板底下预览判断逻辑是否为预览模式  true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyPictureResultCallback(activity, pathCallback));
    }

    /**
     * 自定义回调接口
     */
    public interface IPathCallback {

        /**
         * Receives the path picked by MyPictureResultCallback: the crop output, the compressed
         * output, or the original.
         */
        void onResult(String fileName);

        /**
         * Capital "O"; this is this interface's method, not the library's onCancel, which forwards
         * to it.
         */
        void OnCancel();
    }


    /**
     * 自定义回调接口
     */
    public interface IPathMoreCallback {

        /**
         * Gets the picker's list unchanged. Each LocalMedia still holds separate original, cut and
         * compress paths for the receiver to choose from.
         */
        void onResult(List<LocalMedia> result);

        void OnCancel();
    }

    /**
     * Thin adapter from the library listener to IPathMoreCallback.
     */
    private class MyPictureMoreResultCallback implements OnResultCallbackListener<LocalMedia> {
        private Activity mActivity;
        private IPathMoreCallback moreCallback;

        public MyPictureMoreResultCallback(Activity activity, IPathMoreCallback pathMoreCallback) {
            this.mActivity = activity;
            this.moreCallback = pathMoreCallback;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            moreCallback.onResult(result);
        }

        @Override
        public void onCancel() {
            moreCallback.OnCancel();
        }
    }

    /**
     * Resolves one picked image to a single path and, if an ImageView was given, also shows it
     * with Glide.
     */
    private class MyPictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        private ImageView mImage;
        private Activity mActivity;
        private IPathCallback mCallback;
        private IPathMoreCallback moreCallback;

        public MyPictureResultCallback(Activity activity, ImageView image, IPathCallback callback) {
            this.mActivity = activity;
            this.mImage = image;
            this.mCallback = callback;
        }

        public MyPictureResultCallback(Activity activity, IPathCallback callback) {
            this.mActivity = activity;
            this.mCallback = callback;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Reads only the first item. An empty list would throw IndexOutOfBoundsException;
            // single mode with maxSelectNum(1) hands back one item.
            LocalMedia media = result.get(0);

            // A null item or empty original path ends here silently: neither onResult nor OnCancel
            // reaches the caller.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = "";
            // Priority order: cut-only gives the cut path, and any compression gives the
            // compressed path. The second condition reduces to isCompressed(), because its "isCut
            // && isCompressed" half is already covered by it.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }


            if (mImage != null) {
                Glide.with(mActivity)
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImage);
            }
            // Called right after the Glide request is queued, not after the image is shown,
            // because Glide loads asynchronously.
            mCallback.onResult(path);
        }

        @Override
        public void onCancel() {
            mCallback.OnCancel();
        }


    }
}
