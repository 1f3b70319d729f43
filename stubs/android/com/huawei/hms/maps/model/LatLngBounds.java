// Stand-in for com.huawei.hms.maps.model.LatLngBounds (HMS Map Kit).
package com.huawei.hms.maps.model;

/**
 * Only the two corners; the HMS class also offers contains().
 */
public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
