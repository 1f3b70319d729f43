// Stand-in for com.wooplr.spotlight.utils.SpotlightSequence: shows its views in turn, each ringed in a dimmed overlay with a heading and subheading; a tap moves on. An id already shown is skipped.
package com.wooplr.spotlight.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Draws only a dimmed mask, a ring and fading texts; the library's animated line and arc leading
 * to the text are absent, so lineAnimationDuration here only times the texts' fade-in after the
 * intro.
 */
public class SpotlightSequence {
    private final Activity activity;
    private final SpotlightConfig config;
    private final PreferencesManager preferences;
    private final Queue<Object[]> queue = new ArrayDeque<>();

    private SpotlightSequence(Activity activity, SpotlightConfig config) {
        this.activity = activity;
        this.config = config;
        preferences = new PreferencesManager(activity);
    }

    public static SpotlightSequence getInstance(Activity activity, SpotlightConfig config) {
        return new SpotlightSequence(activity, config);
    }

    public SpotlightSequence addSpotlight(View target, String title, String subTitle, String usageId) {
        queue.add(new Object[]{target, title, subTitle, usageId});
        return this;
    }

    public void startSequence() {
        Object[] next = queue.poll();
        if (next == null) return;
        String id = (String) next[3];
        if (preferences.isDisplayed(id)) {
            startSequence();
            return;
        }
        preferences.setDisplayed(id);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Overlay overlay = new Overlay((View) next[0], (String) next[1], (String) next[2]);
        overlay.setOnClickListener(v -> {
            decor.removeView(overlay);
            startSequence();
        });
        decor.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setAlpha(0);
        overlay.animate().alpha(1).setDuration(config.introAnimationDuration);
    }

    @SuppressLint("ViewConstructor")
    private class Overlay extends FrameLayout {
        private final View target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final LinearLayout texts;
        private final int gap = (int) (16 * getResources().getDisplayMetrics().density);
        private float cx, cy, radius;

        Overlay(View target, String title, String subTitle) {
            super(activity);
            this.target = target;
            setWillNotDraw(false);
            paint.setStrokeWidth(gap / 8f);
            texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(gap, 0, gap, 0);
            texts.addView(text(title, config.headingTvColor, 24));
            texts.addView(text(subTitle, config.subHeadingTvColor, config.subHeadingTvSize));
            texts.setAlpha(0);
            texts.animate().alpha(1).setStartDelay(config.introAnimationDuration).setDuration(config.lineAnimationDuration);
            addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        private TextView text(String text, int color, int sizeSp) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return view;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int[] own = new int[2], at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            cx = at[0] - own[0] + target.getWidth() / 2f;
            cy = at[1] - own[1] + target.getHeight() / 2f;
            radius = Math.max(target.getWidth(), target.getHeight()) / 2f + gap;
            LayoutParams params = (LayoutParams) texts.getLayoutParams();
            boolean below = cy < (b - t) / 2f;
            params.gravity = below ? Gravity.TOP : Gravity.BOTTOM;
            params.topMargin = below ? (int) (cy + radius + gap) : 0;
            params.bottomMargin = below ? 0 : (int) (b - t - cy + radius + gap);
            super.onLayout(changed, l, t, r, b);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addCircle(cx, cy, radius, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(config.maskColor);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(config.lineAndArcColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
