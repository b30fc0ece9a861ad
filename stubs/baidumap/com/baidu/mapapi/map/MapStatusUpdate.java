// Stand-in for the Baidu map SDK (map.MapStatusUpdate): written from this project's calls.
// A change of the map status: the values that are set replace the map's.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    private final LatLng target;
    private final float zoom;
    private final float overlook;

    MapStatusUpdate(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    MapStatus applyTo(MapStatus status) {
        return new MapStatus(target != null ? target : status.target,
                Float.isNaN(zoom) ? status.zoom : Math.max(3f, Math.min(21f, zoom)),
                Float.isNaN(overlook) ? status.overlook : overlook);
    }
}
