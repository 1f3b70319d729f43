// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButtonGroup: a row of its child buttons, one selected at a time.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == position);
        child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position, boolean animate) {
        boolean changed = position != this.position;
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        // An animated selection reports its position when the animation ends, also when it stays where it was.
        if (animate) post(() -> { if (listener != null) listener.onPositionChanged(position); });
        else if (changed && listener != null) listener.onPositionChanged(position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
