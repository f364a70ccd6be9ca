package us.zoom.proguard;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/** The window's size as the message layouts lay out against it. */
public class WindowSizeUtils {

    private WindowSizeUtils() {
    }

    /**
     * The screen's full width and the width the system navigation bar takes at its side (0 when
     * the bar is at the bottom or hidden); on phones only the usable width is reported.
     */
    @NonNull
    public static DensityUtil.ScreenSize getScreenSize(@NonNull Context context, boolean isTablet) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return new DensityUtil.ScreenSize(DensityUtil.getDisplayWidth(context), 0);
        }
        Display display = wm.getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        if (!isTablet) {
            return new DensityUtil.ScreenSize(usable.x, 0);
        }
        return new DensityUtil.ScreenSize(real.x, Math.max(0, real.x - usable.x));
    }
}
