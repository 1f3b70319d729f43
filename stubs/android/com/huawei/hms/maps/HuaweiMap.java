// Stand-in for com.huawei.hms.maps.HuaweiMap (HMS Map Kit): keeps the camera, circles and markers it is given, draws them on a blank background, pans on drag and calls its listeners.
package com.huawei.hms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final List<Circle> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera;
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnCircleClickListener circleClickListener;
    private OnMapClickListener mapClickListener;
    private float lastX, lastY;
    private boolean dragging;
    View view;

    HuaweiMap(CameraPosition camera) {
        this.camera = camera;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        camera = update.position;
        redraw();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /**
     * Jumps at once and reports idle before returning, unlike the SDK, which animates the camera
     * over time and reports idle when it stops.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, this::redraw);
        circles.add(circle);
        redraw();
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void clear() {
        circles.clear();
        markers.clear();
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * The style is ignored, and the type kept by setMapType changes nothing that is drawn, while
     * the SDK applies both.
     */
    public void setMapStyle(MapStyleOptions style) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(new VisibleRegion(new LatLngBounds(fromScreen(0, height()), fromScreen(width(), 0))));
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    // Markers are not dragged on the stand-in map, so this listener is never called.
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    private int width() {
        return view == null ? 0 : view.getWidth();
    }

    private int height() {
        return view == null ? 0 : view.getHeight();
    }

    // Degrees of longitude per pixel: a 256 dp world at zoom 0, doubling with each zoom level.
    private double degreesPerPixel() {
        float density = view == null ? 1 : view.getResources().getDisplayMetrics().density;
        return 360 / (256 * Math.pow(2, camera.zoom) * density);
    }

    private double cos() {
        return Math.cos(Math.toRadians(camera.target.latitude));
    }

    /**
     * Positions come from a flat projection scaled by the cosine of the camera's latitude, not the
     * SDK's Mercator projection, so away from the centre they differ from the SDK's.
     */
    private PointF toScreen(LatLng point) {
        double d = degreesPerPixel();
        return new PointF((float) (width() / 2f + (point.longitude - camera.target.longitude) / d),
                (float) (height() / 2f - (point.latitude - camera.target.latitude) / (d * cos())));
    }

    private LatLng fromScreen(float x, float y) {
        double d = degreesPerPixel();
        return new LatLng(camera.target.latitude - (y - height() / 2f) * d * cos(),
                camera.target.longitude + (x - width() / 2f) * d);
    }

    private float pixels(double meters) {
        return (float) (meters / (degreesPerPixel() * 111319.49 * cos()));
    }

    void draw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        for (Circle circle : circles) {
            PointF center = toScreen(circle.getCenter());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(center.x, center.y, pixels(circle.getRadius()), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(center.x, center.y, pixels(circle.getRadius()), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (Marker marker : markers) {
            PointF at = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().bitmap;
            if (icon != null) canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), null);
            else canvas.drawCircle(at.x, at.y, 8 * view.getResources().getDisplayMetrics().density, paint);
        }
    }

    /**
     * Only a one-finger pan is handled: there is no pinch zoom, rotation, tilt or fling as on the
     * SDK's map, and idle fires as soon as the finger lifts.
     */
    boolean onTouch(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - lastX, y - lastY) < 8 * view.getResources().getDisplayMetrics().density) {
                    return true;
                }
                if (!dragging && cameraMoveStartedListener != null) {
                    cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                }
                dragging = true;
                camera = new CameraPosition(fromScreen(width() / 2f - x + lastX, height() / 2f - y + lastY), camera.zoom, camera.tilt);
                redraw();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
                } else {
                    click(x, y);
                }
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void click(float x, float y) {
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            PointF at = toScreen(markers.get(i).getPosition());
            if (Math.abs(x - at.x) < reach && y < at.y + reach / 2 && at.y - y < 2 * reach) {
                // The listener's return value is ignored, while the SDK moves the camera to the
                // marker and may open its info window when the listener returns false.
                if (markerClickListener != null) markerClickListener.onMarkerClick(markers.get(i));
                return;
            }
        }
        for (Circle circle : circles) {
            PointF center = toScreen(circle.getCenter());
            if (circle.isClickable() && Math.hypot(x - center.x, y - center.y) <= pixels(circle.getRadius())) {
                if (circleClickListener != null) circleClickListener.onCircleClick(circle);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }
}
