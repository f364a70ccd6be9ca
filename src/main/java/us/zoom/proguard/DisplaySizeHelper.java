/*
 * Combines DensityUtil's display width and height with the navigation bar height from the
 * platform's dimension resources. The landscape or portrait resource is chosen by the caller's
 * flag, not by the current configuration.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The display's size with the system navigation bar's height for the given orientation.
 */
public final class DisplaySizeHelper {

    private DisplaySizeHelper() {
    }

    @NonNull
    public static DensityUtil.DisplaySize getDisplaySize(@Nullable Context context, boolean isLandscape) {
        // With a null context, the width, height and bar height are all 0.
        return new DensityUtil.DisplaySize(DensityUtil.getDisplayWidth(context), DensityUtil.getDisplayHeight(context),
                getNavBarHeight(context, isLandscape));
    }

    private static int getNavBarHeight(@Nullable Context context, boolean isLandscape) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        // getIdentifier returns 0 when the resource is missing, and the bar height then falls back
        // to 0; for example, isLandscape true looks up navigation_bar_height_landscape.
        int id = res.getIdentifier(isLandscape ? "navigation_bar_height_landscape" : "navigation_bar_height",
                "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
