// Stand-in for com.jaygoo.widget.RangeSeekBar: a track with two thumbs over the whole steps 0 to 9, the range the app uses.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library, it reads none of the library's rsb_ XML attributes (attrs reach only View)
 * and has no setRange, so the range stays 0 to 9 whatever the layout sets.
 */
public class RangeSeekBar extends View {
    private static final float MAX = 9;
    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 10 * getResources().getDisplayMetrics().density;
    private final int accent;
    private OnRangeChangedListener listener;
    private SeekBar dragged;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        right.progress = MAX;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        accent = value.data;
        paint.setStrokeWidth(radius / 3);
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        left.progress = leftValue;
        right.progress = rightValue;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (4 * radius), heightMeasureSpec));
    }

    private float x(float progress) {
        return radius + progress / MAX * (getWidth() - 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(accent);
        canvas.drawLine(x(left.progress), y, x(right.progress), y, paint);
        canvas.drawCircle(x(left.progress), y, radius, paint);
        canvas.drawCircle(x(right.progress), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float p = Math.max(0, Math.min(MAX, Math.round((event.getX() - radius) / (getWidth() - 2 * radius) * MAX)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = p < left.progress || Math.abs(p - left.progress) < Math.abs(p - right.progress) ? left : right;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragged == left);
            case MotionEvent.ACTION_MOVE:
                float old = dragged.progress;
                dragged.progress = dragged == left ? Math.min(p, right.progress) : Math.max(p, left.progress);
                if (dragged.progress != old) {
                    invalidate();
                    if (listener != null) listener.onRangeChanged(this, left.progress, right.progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, dragged == left);
        }
        return true;
    }
}
