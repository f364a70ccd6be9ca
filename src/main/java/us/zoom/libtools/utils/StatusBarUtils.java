/*
 * Adjusts an activity's system bars: the bar color, whether bar icons are drawn dark, status bar
 * translucency, and the status bar height in pixels. setStatusBarColor and setNavigationBarColor
 * switch dark icons through the platform light-bar visibility flags. setStatusBarDarkMode instead
 * uses vendor window flags reached by reflection, choosing MIUI or Meizu from ROM checks.
 * setTransparentStatusBar sets the translucent-status flag and clears the draw-bar-backgrounds
 * flag, the reverse of what setStatusBarColor does, so whichever runs last decides how the bar
 * looks.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    public static boolean setStatusBarDarkMode(@Nullable Activity activity, boolean isDarkMode) {
        if (activity == null) {
            return false;
        }
        // MIUI is checked first; on a device matching neither ROM the method returns false and
        // changes nothing.
        if (RomUtils.getMiuiVersionCode() >= 4) {
            return setMiuiStatusBarDarkMode(activity, isDarkMode);
        } else if (RomUtils.isMeizu()) {
            return setMeizuStatusBarDarkIcon(activity, isDarkMode);
        } else {
            return false;
        }
    }

    private static boolean setMeizuStatusBarDarkIcon(@NonNull Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                // Both fields are looked up by name on the platform LayoutParams class; if they
                // are absent, NoSuchFieldException is caught and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag constant is static, so it is read with a null target; the flags
                    // value is read from this window's attributes.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Changed attributes take effect only once they are written back with
                    // setAttributes.
                    window.setAttributes(lp);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    darkFlag.setAccessible(false);
                    meizuFlags.setAccessible(false);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        try {
            Resources resources = context.getResources();
            // Looks up the framework's status_bar_height dimen by name; an id of 0 means it was
            // not found.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {
            ErrorReporter.logThrowable(ex);
        }
        // Fallback used when the resource is missing or the lookup throws: 25dp converted to
        // pixels for this context.
        return UiUtils.dpToPx(context, 25.0F);
    }

    public static void setStatusBarColorRes(@Nullable Activity activity, boolean isDarkMode, @ColorRes int colorRes, boolean isHidden) {
        if (activity == null) {
            return;
        }
        setStatusBarColor(activity, isDarkMode, ContextCompat.getColor(activity, colorRes), isHidden);
    }

    /**
     * colorRes is a color resource id resolved with ContextCompat; below API 29 the method does
     * nothing.
     */
    public static void setNavigationBarColor(@NonNull Activity activity, boolean isDarkMode, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (isDarkMode) {
                // The light-navigation-bar flag draws navigation icons dark, so isDarkMode=true
                // means dark icons on a light bar.
                ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(ui);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Colors the status bar; its icons are dark when the bar is light and the app's theme is not
     * dark.
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean isLightBar, @ColorInt int color, boolean isDarkTheme) {
        // Example: isLightBar=true with isDarkTheme=false passes true, giving dark icons; any dark
        // theme passes false and keeps the icons light. isHidden is fixed to false, so the color
        // is always applied.
        setStatusBarColor(activity, isLightBar && !isDarkTheme, color, false);
    }

    public static void setStatusBarColor(@NonNull Activity activity, boolean isDarkMode, @ColorInt int color, boolean isHidden) {
        // A hidden bar is left untouched, including its icon mode.
        if (isHidden) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (isDarkMode) {
            // Setting the light-status-bar flag draws status icons dark; clearing it draws them
            // light.
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
        // The window paints the color passed to setStatusBarColor only when it draws system bar
        // backgrounds and translucency is off, so both flag changes come before the color call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    private static boolean setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(null);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; with the dark-mode flag as the mask, passing
            // the flag sets that bit and passing 0 clears it, leaving other extra flags unchanged.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean setTransparentStatusBar(@Nullable Activity activity, boolean enable) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }
}
