// Stand-in for the Baidu location SDK (BDAbstractLocationListener): written from this project's calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
