/*
 * Static helpers that show a Toast from any thread. Every overload ends in the five-argument show,
 * which reads the application context, drops null or empty text, and then runs the toast either at
 * once on the main thread or by posting it to one shared main-looper Handler. The string-resource
 * overloads resolve the text with that same context first, so nothing is shown when no app context
 * is available. The delayed overload posts to the same Handler and calls the five-argument show
 * when the delay ends. The showToast-style names only forward their arguments to show.
 */
package us.zoom.uicommon.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Shows toasts on the main thread with the app context.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * called show; one Handler serves every call.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId, int duration) {
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            show(context.getString(resId), duration);
        }
    }

    public static void show(@Nullable CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(@Nullable final CharSequence text, final int duration) {
        show(text, duration, Gravity.NO_GRAVITY, 0, 0);
    }

    public static void show(@Nullable CharSequence text, int duration, int gravity) {
        show(text, duration, gravity, 0, 0);
    }

    /** Gravity.NO_GRAVITY keeps the toast's default place. */
    public static void show(@Nullable final CharSequence text, final int duration, final int gravity,
            final int xOffset, final int yOffset) {
        final Context context = ZmBaseApplication.getAppContext();
        // A null app context, null text or zero-length text ends the call silently, so a blank
        // toast is never built.
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        final Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, duration);
                // NO_GRAVITY means "keep the default place", so the offsets are ignored unless a
                // real gravity is given; e.g. show(text, 0, Gravity.TOP, 0, 40) places the toast
                // at the top, 40 px down.
                if (gravity != Gravity.NO_GRAVITY) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            }
        };
        // On the main thread the toast is built and shown before show returns; from any other
        // thread it is posted and appears after the caller has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** Shows the toast after delayMillis. */
    public static void show(@Nullable final CharSequence text, final int duration, final int gravity, long delayMillis) {
        // The delay always goes through the main Handler, even from the main thread; the offsets
        // are fixed at 0, and context and text are checked only when the delay ends.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                show(text, duration, gravity, 0, 0);
            }
        }, delayMillis);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(@StringRes int resId, int duration) {
        show(resId, duration);
    }

    public static void showToast(@Nullable CharSequence text) {
        show(text);
    }

    public static void showToast(@Nullable CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(@Nullable CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        show(text, duration, gravity, xOffset, yOffset);
    }

    public static void showToastWithDuration(@Nullable CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToastText(@Nullable CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToastMessage(@Nullable CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showTextToast(@Nullable CharSequence text) {
        show(text);
    }

    public static void showToastRes(@StringRes int resId, int duration) {
        show(resId, duration);
    }

    public static void showToastById(@StringRes int resId, int duration) {
        show(resId, duration);
    }
}
