package us.zoom.uicommon.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.UiUtils;

/**
 * Where a dialog window stands on a tablet: bounds within the display width.
 */
public class DialogWindowUtils {

    /**
     * The bounds of a side dialog window: from the left edge, half of the display width in
     * landscape and all of it in portrait; the total width is the display's.
     */
    @NonNull
    public static UiUtils.ViewBounds getViewBounds(@NonNull Context context, boolean isLandscape) {
        int totalWidth = UiUtils.getDisplayWidth(context);
        int width = isLandscape ? totalWidth / 2 : totalWidth;
        UiUtils.ViewBounds bounds = new UiUtils.ViewBounds(0, 0, width, UiUtils.getDisplayHeight(context));
        bounds.setTotalWidth(totalWidth);
        return bounds;
    }

    /** Sets the dialog window to this width and height (pixels), kept within the display. */
    public static void resizeWindow(@NonNull android.view.Window window, @NonNull Context context, int width, int height) {
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = Math.min(width, UiUtils.getDisplayWidth(context));
        params.height = Math.min(height, UiUtils.getDisplayHeight(context));
        window.setAttributes(params);
    }
}
