// Stand-in for com.huawei.hms.maps.model.VisibleRegion (HMS Map Kit).
package com.huawei.hms.maps.model;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
