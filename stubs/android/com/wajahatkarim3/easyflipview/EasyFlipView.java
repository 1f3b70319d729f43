// Stand-in for com.wajahatkarim3.easyflipview.EasyFlipView: holds a back face then a front face, shows the front, and flipTheView() shows the other one.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setVisibility(GONE);
    }

    public void flipTheView() {
        for (int i = 0; i < getChildCount(); i++) {
            View face = getChildAt(i);
            face.setVisibility(face.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }
}
