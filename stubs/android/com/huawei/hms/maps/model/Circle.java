// Stand-in for com.huawei.hms.maps.model.Circle (HMS Map Kit): a circle kept by the stand-in map, which redraws on changes.
package com.huawei.hms.maps.model;

/**
 * Only the radius can change here, and that redraws; HMS Circle can also change center, colours
 * and width, and be removed.
 */
public class Circle {
    private final CircleOptions options;
    private final Runnable redraw;
    private boolean clickable;
    private Object tag;

    public Circle(CircleOptions options, Runnable redraw) {
        this.options = options;
        this.redraw = redraw;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public void setRadius(double radius) {
        options.radius = radius;
        redraw.run();
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
