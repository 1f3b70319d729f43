// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButton: one labelled segment of a SegmentedButtonGroup, selected state set by the group.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SegmentedButton extends TextView {
    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
