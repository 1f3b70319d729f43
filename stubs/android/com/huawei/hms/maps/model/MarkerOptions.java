// Stand-in for com.huawei.hms.maps.model.MarkerOptions (HMS Map Kit).
package com.huawei.hms.maps.model;

public class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
