/*
 * Reads inset sizes for the IME, status bar, navigation bar and display cutout, toggles system bar
 * visibility on a Window, and forwards inset changes to a callback. Each size helper has a View
 * overload that fetches root insets and returns 0 when the view has none, and a WindowInsetsCompat
 * overload that does the arithmetic. hideSystemBars sets FLAG_FULLSCREEN and turns off decor
 * fitting, and showSystemBars reverses both. WindowInsetsListener registers on a view and delivers
 * insets to its callback until clear is called.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.List;

public final class WindowInsetsHelper {
    /**
     * Takes the larger of the status bar and cutout heights, each 0 without root insets: a 63 px
     * status bar and an 80 px cutout give 80.
     */
    public static int getMaxBottomInset(@NonNull View view) {
        return Math.max(StatusBarInsets.getStatusBarHeight(view), DisplayCutoutInsets.getCutoutHeight(view));
    }

    public static int getMaxBottomInset(@NonNull WindowInsetsCompat insets) {
        int statusBarHeight = StatusBarInsets.getStatusBarHeight(insets);
        DisplayCutoutCompat cutout = insets.getDisplayCutout();
        // Same cutout measure as DisplayCutoutInsets.getCutoutHeight: a safe top of 80 and bottom
        // of 0 give 80.
        int cutoutHeight = cutout == null ? 0 : Math.abs(cutout.getSafeInsetBottom() - cutout.getSafeInsetTop());

        return Math.max(statusBarHeight, cutoutHeight);
    }

    public static class ImeInsets {
        /**
         * Chooses by current IME visibility: while the keyboard shows, navigation bars are shown,
         * the decor fits system windows and the status bar takes backgroundColor. Otherwise the
         * window goes edge to edge with hidden navigation bars and a transparent status bar.
         * Returns the visibility it saw, which is false when root insets are missing.
         */
        public static boolean updateNavigationBars(@Nullable Window window, int backgroundColor) {
            if (window == null) {
                return false;
            }

            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(window, window.getDecorView());

            boolean isShown = isImeVisible(window);
            if (isShown) {
                windowInsetsController.show(WindowInsetsCompat.Type.navigationBars());
                WindowCompat.setDecorFitsSystemWindows(window, true);
                window.setStatusBarColor(backgroundColor);
            } else {
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setStatusBarColor(Color.TRANSPARENT);
            }

            return isShown;
        }

        public static int getImeHeight(@NonNull View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets == null) {
                return 0;
            }
            return getImeHeight(insets);
        }

        public static int getImeHeight(@NonNull WindowInsetsCompat insets) {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            // The IME inset normally sits only at the bottom, so abs(bottom - top) yields it:
            // bottom 900 and top 0 give 900.
            return Math.abs(imeInsets.bottom - imeInsets.top);
        }

        /**
         * Without a window, or without root insets on its decor view, the IME counts as hidden.
         */
        public static boolean isImeVisible(@Nullable Window window) {
            if (window == null) {
                return false;
            }

            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
            if (insets == null) {
                return false;
            }
            return insets.isVisible(WindowInsetsCompat.Type.ime());
        }

        public static boolean isImeVisible(@NonNull WindowInsetsCompat insets) {
            return insets.isVisible(WindowInsetsCompat.Type.ime());
        }
    }

    public static class StatusBarInsets {
        public static int getStatusBarHeight(@NonNull View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets == null) {
                return 0;
            }
            return getStatusBarHeight(insets);
        }

        public static int getStatusBarHeight(@NonNull WindowInsetsCompat insets) {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Status bar insets sit at the top, so a top of 63 and a bottom of 0 give 63.
            return Math.abs(statusBarInsets.bottom - statusBarInsets.top);
        }
    }

    public static class NavigationBarInsets {
        public static int getNavigationBarHeight(@NonNull View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets == null) {
                return 0;
            }
            return getNavigationBarHeight(insets);
        }

        public static int getNavigationBarHeight(@NonNull WindowInsetsCompat insets) {
            Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Only the vertical edges count: a navigation bar on the left or right side, as in
            // some landscape layouts, has top and bottom 0 and yields 0.
            return Math.abs(navigationBarInsets.bottom - navigationBarInsets.top);
        }
    }

    public static class DisplayCutoutInsets {
        public static int getCutoutHeight(@NonNull View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets == null) {
                return 0;
            }
            DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
            if (displayCutout == null) {
                return 0;
            }

            // The two safe insets are subtracted, so a cutout reported on both edges partly
            // cancels: top 80 and bottom 30 give 50.
            return Math.abs(displayCutout.getSafeInsetBottom() - displayCutout.getSafeInsetTop());
        }

        public static int getCutoutHeight(@NonNull WindowInsetsCompat insets) {
            DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
            if (displayCutout == null) {
                return 0;
            }

            return Math.abs(displayCutout.getSafeInsetBottom() - displayCutout.getSafeInsetTop());
        }
    }

    public static class SystemBarsHelper {
        /**
         * Undoes hideSystemBars: clears FLAG_FULLSCREEN, restores decor fitting and shows both
         * status and navigation bars. Light-status-bar appearance is set off, so the icons are
         * drawn light.
         */
        public static void showSystemBars(@NonNull Window window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowCompat.setDecorFitsSystemWindows(window, true);
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
            windowInsetsController.setAppearanceLightStatusBars(false);
        }

        /**
         * Puts the window in immersive fullscreen. Note that FLAG_FULLSCREEN is set here and
         * showSystemBars clears it.
         */
        public static void hideSystemBars(@NonNull Window window) {
            // Enable LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES for immersive mode
            if (ZmOsUtils.isAtLeastP()) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }

            // Lets content lay out under the area the bars occupied, so the hidden bars leave no
            // empty band.
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // Hidden bars reappear transiently on swipe
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
            windowInsetsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            // Also hide the status bar with FLAG_FULLSCREEN
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Hides only the navigation bars. The status bar stays visible but transparent over
         * edge-to-edge content, with dark icons outside night mode and light icons in it, as
         * UiUtils.isNightModeActive decides.
         */
        public static void hideNavigationBars(@NonNull Window window) {
            // Enable LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES for immersive mode
            if (ZmOsUtils.isAtLeastP()) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }

            WindowCompat.setDecorFitsSystemWindows(window, false);

            // Hidden bars reappear transiently on swipe
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            windowInsetsController.setAppearanceLightStatusBars(!UiUtils.isNightModeActive());
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static class WindowInsetsListener {
        public interface InsetsCallback {
            void onInsetsChanged(@NonNull WindowInsetsCompat insets);
        }

        /**
         * Set to null by clear; the registrations on the view stay but then deliver nothing.
         */
        @Nullable
        private InsetsCallback listener;

        public WindowInsetsListener(@NonNull InsetsCallback listener) {
            this.listener = listener;
        }

        public void clear() {
            this.listener = null;
        }

        /**
         * Attaches to the window's decor view, and does nothing when the activity has no window.
         */
        public void attachToActivity(@NonNull Activity activity) {
            Window window = activity.getWindow();
            if (window != null) {
                attachToView(window.getDecorView());
            }
        }

        /**
         * On R and above, per-frame updates during inset animations are also forwarded through an
         * animation callback. The apply listener delivers final inset values. Either
         * way, any listener or callback already set on the view is replaced.
         */
        public void attachToView(@NonNull View view) {
            if (ZmOsUtils.isAtLeastR()) {
                // 0 is DISPATCH_MODE_STOP, so animation callbacks are not passed on to this view's
                // children.
                int flags = 0;
                ViewCompat.setWindowInsetsAnimationCallback(
                        view, new WindowInsetsAnimationCompat.Callback(flags) {
                            @NonNull
                            @Override
                            public WindowInsetsCompat onProgress(
                                    @NonNull WindowInsetsCompat insets,
                                    @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
                                dispatchInsets(insets);
                                // Insets are returned unchanged; the callback only observes
                                // animation frames.
                                return insets;
                            }
                        });
            }
            ViewCompat.setOnApplyWindowInsetsListener(
                    view,
                    (v, insets) -> onApplyInsets(v, insets));
        }

        /**
         * Notifies the callback first, then lets ViewCompat.onApplyWindowInsets apply the view's
         * default handling and returns its result, so the view still reacts to insets as it would
         * without the listener.
         */
        private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
            dispatchInsets(insets);
            return ViewCompat.onApplyWindowInsets(v, insets);
        }

        private void dispatchInsets(@NonNull WindowInsetsCompat insets) {
            if (listener != null) {
                listener.onInsetsChanged(insets);
            }
        }
    }
}
