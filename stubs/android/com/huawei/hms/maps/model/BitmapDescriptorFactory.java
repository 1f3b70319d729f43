// Stand-in for com.huawei.hms.maps.model.BitmapDescriptorFactory (HMS Map Kit).
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
