/*
 * Animation that grows the activity's panel from 1 pixel to a target height by rewriting its
 * layout height on every frame.
 */
package com.appsnegocionline.frasespensamientosreflexion.listeners;

import android.view.animation.*;

import com.appsnegocionline.frasespensamientosreflexion.activities.ImageFullSliderActivity;

public class HeightAnimation extends Animation {

    private final ImageFullSliderActivity activity;
    private final int targetHeight;

    public HeightAnimation(ImageFullSliderActivity activity, int targetHeight) {
        this.activity = activity;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The height is 1 + (target - 1) * t, so with a target of 401, t = 0.5 gives 201 and t = 1
        // gives exactly 401.
        activity.relativeLayout.getLayoutParams().height = 1 + (int) ((targetHeight - 1) * interpolatedTime);
        // The view has to be asked for a new layout, because changing its LayoutParams alone does
        // not re-measure it.
        activity.relativeLayout.requestLayout();
    }
}
