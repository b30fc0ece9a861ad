/*
 * Contract that gives the picture selector library a result listener for picked media and an
 * image-loading engine.
 */
package com.selneno.business.picselector;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public interface PictureSelectorEngine {

    /**
     * @return 返回结果回调
     */
    OnResultCallbackListener<LocalMedia> getResultCallbackListener();


    /**
     * @return 返回图片加载引擎
     */
    com.luck.picture.lib.engine.ImageEngine createEngine();
}
