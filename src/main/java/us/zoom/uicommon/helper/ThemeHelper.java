package us.zoom.uicommon.helper;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.UiUtils;

/**
 * The screen's theme as the status bar and page styling read it: dark when the night mode is on
 * (the given context's, else the application's).
 */
public class ThemeHelper {

    public static boolean isDarkTheme(@Nullable Context context) {
        return context != null ? UiUtils.isNightMode(context) : UiUtils.isNightModeActive();
    }

    public static boolean isDarkMode(@Nullable Context context) {
        return isDarkTheme(context);
    }

    /** The status bar takes the theme's background, so it is dark in the dark theme. */
    public static boolean isDarkStatusBar(@Nullable Context context) {
        return isDarkTheme(context);
    }

    /** Dark status bar icons and text are used on the light theme only. */
    public static boolean isDarkStatusBarFont(@Nullable Context context) {
        return !isDarkTheme(context);
    }

    /** Whether a screen leaves the status bar to the theme instead of colouring it: so in the dark theme. */
    public static boolean isIgnoreThemeCheck(@Nullable Context context) {
        return isDarkStatusBar(context);
    }
}
