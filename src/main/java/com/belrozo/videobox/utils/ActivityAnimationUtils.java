package com.belrozo.videobox.utils;

import android.app.Activity;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;

/**
 * The enter / exit animations of an activity switch that was just started or finished.
 */
public final class ActivityAnimationUtils {

    private ActivityAnimationUtils() {
    }

    public static void overrideTransition(@Nullable Activity activity, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static void overridePendingTransition(@Nullable Activity activity, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        overrideTransition(activity, enterAnim, exitAnim);
    }
}
