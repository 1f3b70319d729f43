// Stand-in for com.wooplr.spotlight.SpotlightConfig (Spotlight library): colours, text size and timings of a spotlight.
package com.wooplr.spotlight;

import android.graphics.Color;

/**
 * Only these settings exist; the library's config has more, such as heading text size, which is
 * fixed here.
 */
public class SpotlightConfig {
    public int lineAndArcColor = Color.WHITE;
    public int maskColor = 0xB3000000;
    public int headingTvColor = Color.WHITE;
    public int subHeadingTvColor = Color.WHITE;
    public int subHeadingTvSize = 16;
    public long introAnimationDuration = 400;
    public long lineAnimationDuration = 300;

    public void setLineAndArcColor(int color) {
        lineAndArcColor = color;
    }

    public void setMaskColor(int color) {
        maskColor = color;
    }

    public void setHeadingTvColor(int color) {
        headingTvColor = color;
    }

    public void setSubHeadingTvColor(int color) {
        subHeadingTvColor = color;
    }

    public void setSubHeadingTvSize(int size) {
        subHeadingTvSize = size;
    }

    public void setIntroAnimationDuration(long duration) {
        introAnimationDuration = duration;
    }

    public void setLineAnimationDuration(long duration) {
        lineAnimationDuration = duration;
    }
}
