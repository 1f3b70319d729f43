// Stand-in for com.huawei.hms.maps.model.CameraPosition (HMS Map Kit).
package com.huawei.hms.maps.model;

/**
 * Keeps target, zoom and tilt only; the HMS CameraPosition also carries a bearing.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;

    public CameraPosition(LatLng target, float zoom, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0);
    }

    public static class Builder {
        private LatLng target;
        private float zoom;
        private float tilt;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt);
        }
    }
}
