// Stand-in for the Baidu map SDK (map.TextureMapView): written from this project's calls.
// A plain map view: no tiles; it draws the markers (their icons) and the own location in a Web
// Mercator projection around the status target (or, before anything centred the map, around the
// own location or the first marker), shows the info window's view above its position, and hands
// a tap on a marker's icon to BaiduMap.performMarkerClick.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing runs in the background in the stand-in, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs in the background in the stand-in, so there is nothing to pause. */
    public void onPause() {
    }

    /** Takes down the info window and drops the overlays. */
    public void onDestroy() {
        map.hideInfoWindow();
        map.overlays.clear();
    }

    private LatLng center() {
        if (map.status.target != null) {
            return map.status.target;
        }
        if (map.locationData != null) {
            return new LatLng(map.locationData.latitude, map.locationData.longitude);
        }
        List<Marker> markers = map.getMarkers();
        return markers.isEmpty() ? null : markers.get(0).getPosition();
    }

    /** Screen position of a map position. */
    private PointF toScreen(LatLng ll, LatLng center) {
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.status.zoom);
        return new PointF((float) ((mercatorX(ll) - mercatorX(center)) * world + getWidth() / 2.0),
                (float) ((mercatorY(ll) - mercatorY(center)) * world + getHeight() / 2.0));
    }

    private static double mercatorX(LatLng ll) {
        return (ll.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng ll) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, ll.latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** Screen rectangle of a marker's icon, its bottom centre on the position. */
    private RectF iconRect(Marker marker, LatLng center) {
        PointF p = toScreen(marker.getPosition(), center);
        Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        float d = getResources().getDisplayMetrics().density;
        float w = icon != null ? icon.getWidth() : 20 * d, h = icon != null ? icon.getHeight() : 20 * d;
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    private List<Marker> markersByZIndex() {
        List<Marker> markers = new ArrayList<>(map.getMarkers());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex - b.zIndex;
            }
        });
        return markers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(242, 239, 233));
        LatLng center = center();
        if (center == null) {
            return;
        }
        for (Marker marker : markersByZIndex()) {
            RectF r = iconRect(marker, center);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, null, r, paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(r.centerX(), r.bottom - r.width() / 2, r.width() / 2, paint);
            }
        }
        MyLocationData loc = map.locationData;
        if (map.myLocationEnabled && loc != null) {
            float d = getResources().getDisplayMetrics().density;
            PointF p = toScreen(new LatLng(loc.latitude, loc.longitude), center);
            if (map.locationConfiguration != null && map.locationConfiguration.enableDirection) {
                double a = Math.toRadians(loc.direction - 90);
                paint.setColor(Color.rgb(33, 150, 243));
                paint.setStrokeWidth(3 * d);
                canvas.drawLine(p.x, p.y, p.x + (float) Math.cos(a) * 16 * d, p.y + (float) Math.sin(a) * 16 * d, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 8 * d, paint);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(p.x, p.y, 6 * d, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        LatLng center = center();
        if (window != null && center != null) {
            PointF p = toScreen(window.position, center);
            int w = window.view.getMeasuredWidth(), h = window.view.getMeasuredHeight();
            int l = Math.round(p.x - w / 2f), t = Math.round(p.y - h + window.yOffset);
            window.view.layout(l, t, l + w, t + h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LatLng center = center();
        if (center == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            List<Marker> markers = markersByZIndex();
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (iconRect(markers.get(i), center).contains(event.getX(), event.getY())) {
                    map.performMarkerClick(markers.get(i));
                    break;
                }
            }
        }
        return true;
    }
}
