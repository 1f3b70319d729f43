// Stand-in for com.huawei.hms.maps.model.Marker (HMS Map Kit): a marker kept by the stand-in map, which redraws on changes.
package com.huawei.hms.maps.model;

/**
 * Unlike HMS Marker, the position is fixed here (no setPosition), and only setIcon triggers a
 * redraw.
 */
public class Marker {
    private final LatLng position;
    private final Runnable redraw;
    private BitmapDescriptor icon;
    private boolean draggable;
    private Object tag;

    public Marker(MarkerOptions options, Runnable redraw) {
        position = options.position;
        this.redraw = redraw;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        redraw.run();
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
