// Stand-in for com.huawei.hms.maps.UiSettings (HMS Map Kit): the stand-in map has no zoom controls.
package com.huawei.hms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
