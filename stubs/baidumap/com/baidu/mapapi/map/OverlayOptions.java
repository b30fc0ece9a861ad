// Stand-in for the Baidu map SDK (map.OverlayOptions): written from this project's calls.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** The overlay these options describe; BaiduMap.addOverlay keeps and returns it. */
    abstract Overlay createOverlay();
}
