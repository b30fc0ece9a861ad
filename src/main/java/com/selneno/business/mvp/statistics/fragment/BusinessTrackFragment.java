/*
 * Shows the user's live position on a map, with the heading taken from the orientation sensor,
 * next to a searchable list of tracks that are also placed on the map as markers. initData checks
 * permissions and then starts location. Each search, whether from the keyboard's search action or
 * the search icon, asks the presenter for tracks with the cached flag and restarts location. The
 * presenter answers through refreshTrackInfo, which fills the list and adds one marker per entry
 * that has coordinates. Tapping a marker opens an info window built from the track stored on that
 * marker. The location listener and the sensor callback share the latest position, accuracy and
 * direction, so each of them can rebuild the same location data.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.selneno.business.R;
import com.selneno.business.adapter.MyStatisticTrackHistoryRecordAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.statistics.bean.BusinessTrackInfoBean;
import com.selneno.business.mvp.statistics.presenter.BusinessTrackPresenter;
import com.selneno.business.mvp.statistics.view.BusinessTrackView;
import com.selneno.business.utils.MyUtils;
import com.selneno.business.view.BaiduMapContainer;
import com.selneno.business.view.MyScrollview;

import java.util.Arrays;

public class BusinessTrackFragment extends BaseFragment<BusinessTrackPresenter> implements SensorEventListener, BusinessTrackView {

    @BindView(R.id.rv_history_records)
    RecyclerView rvHistoryRecords;
    @BindView(R.id.bmapView)
    TextureMapView mBmapView;
    @BindView(R.id.bannerContainer)
    BaiduMapContainer bannerContainer;
    @BindView(R.id.my_scrollciew)
    MyScrollview myScrollciew;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.et_search)
    EditText etSearch;
    private BaiduMap mBaiduMap;
    /**
     * The latest fix's coordinates; onSensorChanged reuses them so that a heading update does not
     * move the location dot.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * The previous azimuth reading, used for the 1 degree change threshold in onSensorChanged.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Only the first fix recenters the map. The flag is never reset, so later searches, which call
     * baiduLocation again, do not move the camera back to the user.
     */
    private boolean isFirstLoc = true;
    private MyLocationListener myListener = new MyLocationListener();
    private boolean isLocationLayerEnable = true;
    private MyLocationData myLocationData;
    private SensorManager mSensorManager;
    private LocationClient mLocClient;
    private Marker mMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * One icon is shared by every marker and recycled in onDestroy.
     */
    private BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
    private float mCurrentAccracy;
    /**
     * Location is started only once lacksPermission no longer reports any of these missing;
     * otherwise the permission result closes the host activity.
     */
    private String[] writePermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Copied from CacheData in initView and passed to the presenter and to the empty-list adapter.
     */
    private int flag = 1;

    public static BusinessTrackFragment newInstance() {
        return new BusinessTrackFragment();
    }

    @Override
    public BusinessTrackPresenter createPresenter() {
        return new BusinessTrackPresenter(this);
    }

    @Override
    public void initView() {
        flag = CacheData.shared().flag;
    }


    @Override
    public void initData() {
        bannerContainer.setScrollView(myScrollciew);
        // The request uses code 0, which onRequestPermissionsResult checks before it starts
        // location or finishes the activity.
        if (lacksPermission(writePermissions)) {//缺少权限，动态获取
            requestPermissions(writePermissions, 0);
        } else {
            baiduLocation();
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank query still consumes the action
                // without searching, and any other action returns false so the default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        MyUtils.hideKeyboard(etSearch);
                        presenter.businessTrackInfo(flag, search);
                        // Location restarts after each search through baiduLocation, which stops
                        // the previous client first.
                        baiduLocation();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Same flow as the keyboard search action: an empty or whitespace-only query does nothing.
        String search = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            MyUtils.hideKeyboard(etSearch);
            presenter.businessTrackInfo(flag, search);
            baiduLocation();
        }
    }

    /**
     * Runs once at startup, once after permissions are granted, and again on every search. Each
     * run resets the zoom to 13, registers the sensor listener, and replaces the location client
     * with one that reports every 1000 ms in bd09ll coordinates, with each report going to
     * MyLocationListener.
     */
    private void baiduLocation() {
        // 地图初始化
        mBaiduMap = mBmapView.getMap();
        // 缩放比例
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13.0f);
        // Zoom 13 holds until the first fix, which animates the map to zoom 18.
        mBaiduMap.setMapStatus(msu);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 注册传感器
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        // The orientation sensor reports azimuth in values[0], which onSensorChanged reads to
        // drive the arrow direction.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        //设定定位模式
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        //设置地图的俯仰角
        MapStatus.Builder mb = new MapStatus.Builder();
        // An overlook of 0 keeps the map flat, with no tilt.
        mb.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mb.build()));
        // Each search comes here again: the client of the earlier call stops before a new one starts.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // A new client is created on every call, and the same listener instance is registered on
        // it.
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(myListener); // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        // 打开GPS
        option.setOpenGps(true);
        //坐标系使用百度经纬度
        option.setCoorType("bd09ll");
        //间隔时间,单位毫秒
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view has to receive the fragment's lifecycle calls by hand; onPause and
        // onDestroy below do the same.
        mBmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBmapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Teardown releases the map view, the sensor listener, the location client, the location
        // layer and the marker icon, and each step is skipped when that object was never created.
        super.onDestroy();
        // 销毁时同时销毁地图控件
        if (mBmapView != null) {
            mBmapView.onDestroy();
        }
        //取消传感器监听
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        //关闭定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (bitmap != null) {
            // The icon is created only once, when the fragment is constructed, so no marker can be
            // built with it after this point.
            bitmap.recycle();
        }
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mBmapView == null) {
                return;
            }
            // Cached for onSensorChanged, which rebuilds the location data with a new direction
            // but the same position and accuracy.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();

            mBaiduMap.setMyLocationData(myLocationData);

            // After the first fix, later fixes only move the location dot and leave the camera
            // where it is.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }
    }

    /** 方向传感器变化时更新定位方向 */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X]; // 获取方向角
        // Small changes are ignored: with lastX at 90.0, a reading of 90.6 is skipped and 91.5
        // updates the direction. lastX is stored on every event, so a slow drift of less than 1
        // degree per event never triggers an update.
        if (Math.abs(x - lastX) > 1.0) {//箭头转动的角度
            // The cast truncates, so 91.9 becomes a direction of 91.
            mCurrentDirection = (int) x;
            myLocationData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            mBaiduMap.setMyLocationData(myLocationData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void refreshTrackInfo(BusinessTrackInfoBean bean) {
        rvHistoryRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty result shows one placeholder row and does not call addMarker, so the previous
        // search's markers and count text stay in place.
        if (bean.getBusinessTrack().size() > 0) {
            rvHistoryRecords.setAdapter(new MyStatisticTrackHistoryRecordAdapter(bean.getBusinessTrack()));
            // The count includes entries that have no coordinates. For example, 5 tracks with 1
            // missing its longitude show a count of 5 but place 4 markers.
            tvStoreNum.setText("总共搜寻出" + bean.getBusinessTrack().size() + "条轨迹");
            addMarker(bean);
        } else {
            rvHistoryRecords.setAdapter(new NoDataAdapter(Arrays.asList(new String[]{"暂无数据"}), flag));
        }
    }

    private void addMarker(BusinessTrackInfoBean bean) {
        // The markers of an earlier search go before this one's are added.
        mBaiduMap.clear();
        for (int i = 0; i < bean.getBusinessTrack().size(); i++) {
            // getDimension is used as the latitude.
            String latitude = bean.getBusinessTrack().get(i).getDimension();
            String longitude = bean.getBusinessTrack().get(i).getLongitude();
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                // Both strings are parsed as float and then widened to double, so a value that is
                // not a number throws NumberFormatException.
                LatLng ll = new LatLng(Float.valueOf(latitude),
                        Float.valueOf(longitude));
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bitmap)//覆盖物图片
                        .zIndex(9)//index大的在上方
                        .clickable(true)
                        .draggable(true);


                // Keeps only the most recently added marker; the click listener below gets the
                // tapped marker as a parameter instead.
                mMarker = (Marker) mBaiduMap.addOverlay(option);
                //创建后再塞值
                Bundle bundle = new Bundle();
                // The "track" key is the one that showOverlayInfo reads back when this marker is
                // tapped.
                bundle.putSerializable("track", bean.getBusinessTrack().get(i));
                mMarker.setExtraInfo(bundle);
            }
        }
        // Returning true consumes the click, so the map does no default handling of the marker
        // tap.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                showOverlayInfo(marker);
                return true;
            }
        });

    }

    private void showOverlayInfo(Marker marker) {
        // Any open window is closed first, so at most one info window is shown at a time.
        mBaiduMap.hideInfoWindow();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_overlay_info, null);
        ShapeableImageView ivStoreHeader = view.findViewById(R.id.iv_store_header);
        TextView tvStoreName = view.findViewById(R.id.tv_store_name);
        TextView tvStoreDes = view.findViewById(R.id.tv_store_des);
        TextView tvStoreAddress = view.findViewById(R.id.tv_store_address);
        // Reads back the track that addMarker stored under the "track" key.
        BusinessTrackInfoBean.BusinessTrackBean track = (BusinessTrackInfoBean.BusinessTrackBean) marker.getExtraInfo().get("track");
        Glide.with(getActivity()).load(track.getShopImages()).fitCenter().into(ivStoreHeader);
        tvStoreName.setText(track.getShopName());
        tvStoreDes.setText(track.getOtherContent());
        tvStoreAddress.setText("地址：" + track.getAddress());
        // -30 is the vertical offset given to InfoWindow from the marker's position.
        InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -30);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (lacksPermission(writePermissions)) {
                // If anything is still lacking after the prompt, the whole statistics activity
                // closes, not only this tab.
                getActivity().finish();
            } else {//同意权限
                baiduLocation();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_track;
    }
}
