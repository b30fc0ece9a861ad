// Stand-in for the Baidu map SDK (map.Marker): written from this project's calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;
    final BitmapDescriptor icon;
    final boolean clickable;

    Marker(LatLng position, BitmapDescriptor icon, boolean clickable) {
        this.position = position;
        this.icon = icon;
        this.clickable = clickable;
    }

    public LatLng getPosition() {
        return position;
    }
}
