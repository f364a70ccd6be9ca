package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Screen density and size helpers: dp/sp to px, display size, orientation, the activity behind a view,
 * and click debouncing.
 */
public class DensityUtil {

    private static final int TABLET_MIN_WIDTH_DP = 600;
    private static final long FAST_CLICK_INTERVAL_MS = 500;
    private static final int PREVIEW_MIN_HEIGHT_DP = 320;

    private static long sLastClickTime = 0;
    private static int sLastClickViewId = View.NO_ID;

    private DensityUtil() {
    }

    /** dp to px, rounded. */
    public static int dip2px(@Nullable Context context, float dpValue) {
        if (context == null) {
            return (int) dpValue;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(@Nullable Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(@Nullable Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** dp to px against the application context. */
    public static int dpToPx(float dpValue) {
        return dip2px(ZmBaseApplication.getAppContext(), dpValue);
    }

    public static int spToPx(@Nullable Context context, float sp) {
        if (context == null) {
            return (int) sp;
        }
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getDisplayWidth(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the display for the context's current configuration (follows rotation and window size). */
    public static int getCurrentDisplayHeight(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration config = context.getResources().getConfiguration();
        if (config.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
            return (int) (config.screenHeightDp * metrics.density + 0.5f);
        }
        return metrics.heightPixels;
    }

    public static float getTouchSlop(@NonNull Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static boolean isLandscape(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortraitMode(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** A tablet: smallest screen width of 600dp or more. */
    public static boolean isTablet(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /** A preview popup needs a window tall enough to hold it. */
    public static boolean canShowPreview(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().screenHeightDp >= PREVIEW_MIN_HEIGHT_DP;
    }

    public static boolean hasDisplayCutout(@Nullable Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    @Nullable
    public static FragmentActivity getActivity(@Nullable View view) {
        return getFragmentActivity(view);
    }

    /** The FragmentActivity a view is attached to, walking its context wrappers. */
    @Nullable
    public static FragmentActivity getFragmentActivity(@Nullable View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The fragment's view lifecycle owner once it has a view, else the fragment itself. */
    @NonNull
    public static LifecycleOwner getLifecycleOwner(@NonNull Fragment fragment) {
        return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
    }

    /** True when the view was detached or its activity is finishing or gone. */
    public static boolean isViewInvalid(@Nullable View view) {
        if (view == null) {
            return true;
        }
        Activity activity = getFragmentActivity(view);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True when any click came within the debounce interval of the previous one. */
    public static boolean isFastClick(@Nullable View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < FAST_CLICK_INTERVAL_MS;
        sLastClickTime = now;
        sLastClickViewId = view != null ? view.getId() : View.NO_ID;
        return fast;
    }

    /** True when the same view is clicked again within the debounce interval. */
    public static boolean isRepeatedClick(@Nullable View view) {
        long now = SystemClock.elapsedRealtime();
        int id = view != null ? view.getId() : View.NO_ID;
        boolean repeated = id == sLastClickViewId && now - sLastClickTime < FAST_CLICK_INTERVAL_MS;
        sLastClickTime = now;
        sLastClickViewId = id;
        return repeated;
    }

    /** A display's size in pixels and the height of its navigation bar. */
    public static class DisplaySize {
        private final int width;
        private final int height;
        private final int navBarHeight;

        public DisplaySize(int width, int height, int navBarHeight) {
            this.width = width;
            this.height = height;
            this.navBarHeight = navBarHeight;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }
    }

    /** A screen's usable width and the width the system navigation bar takes beside it. */
    public static class ScreenSize {
        private final int width;
        private final int navBarWidth;

        public ScreenSize(int width, int navBarWidth) {
            this.width = width;
            this.navBarWidth = navBarWidth;
        }

        public int getWidth() {
            return width;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }
    }
}
