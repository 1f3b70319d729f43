// Stand-in for com.huawei.hms.maps.model.BitmapDescriptor (HMS Map Kit): a marker image.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
