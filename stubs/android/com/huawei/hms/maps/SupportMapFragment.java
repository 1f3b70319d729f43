// Stand-in for com.huawei.hms.maps.SupportMapFragment (HMS Map Kit): shows its HuaweiMap as a plain view without map tiles.
package com.huawei.hms.maps;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public class SupportMapFragment extends Fragment {
    // A fragment the FragmentManager recreates gets a map at 0,0; the app replaces it with a new one.
    private HuaweiMap map = new HuaweiMap(CameraPosition.fromLatLngZoom(new LatLng(0, 0), 1));

    public static SupportMapFragment newInstance(HuaweiMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.map = new HuaweiMap(options.camera);
        return fragment;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new View(requireContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                map.draw(canvas);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return map.onTouch(event);
            }
        };
        return map.view;
    }
}
