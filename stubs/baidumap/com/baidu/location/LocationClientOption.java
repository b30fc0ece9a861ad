// Stand-in for the Baidu location SDK (LocationClientOption): written from this project's calls.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;

    /** Whether GPS may be used. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Accepted; the stand-in hands on the platform's coordinates unconverted. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between two fixes. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
