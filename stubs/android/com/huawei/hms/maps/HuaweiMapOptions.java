// Stand-in for com.huawei.hms.maps.HuaweiMapOptions (HMS Map Kit): the starting camera.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public class HuaweiMapOptions {
    CameraPosition camera;

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }
}
