// Stand-in for com.huawei.hms.maps.model.MapStyleOptions (HMS Map Kit): the stand-in map has no styles to apply.
package com.huawei.hms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
