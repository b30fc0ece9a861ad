// Stand-in for the Baidu map SDK (map.BitmapDescriptorFactory): written from this project's calls.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
