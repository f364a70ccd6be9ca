/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager looked up from a
 * context. hideKeyboard, hideSoftInput and closeSoftKeyboard only forward to hideSoftKeyboard, and
 * showSoftInput and showKeyboard only forward to the three-argument showSoftKeyboard, so behaviour
 * changes belong in those two methods. Null contexts, managers or views are tolerated: the methods
 * skip the system call instead of throwing.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    @Nullable
    private static InputMethodManager imm(@Nullable Context context) {
        // getSystemService can return null, so every caller checks the result before use.
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Shows the keyboard for view, focusing it. */
    public static void showSoftKeyboard(@Nullable Context context, @Nullable View view, int flags) {
        InputMethodManager imm = imm(context);
        if (imm == null || view == null) {
            return;
        }
        // Focus is requested first so that the view is the focused one when showSoftInput runs.
        view.requestFocus();
        imm.showSoftInput(view, flags);
    }

    /**
     * Unlike the three-argument form, focus is optional, flags are fixed at 0, and the manager
     * comes from the view's own context.
     */
    public static void showSoftKeyboard(@Nullable View view, boolean focus) {
        if (view == null) {
            return;
        }
        if (focus) {
            view.requestFocus();
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /** Hides the keyboard shown for view (or for the activity's focused view when view is null). */
    public static void hideSoftKeyboard(@Nullable Context context, @Nullable View view, int flags) {
        InputMethodManager imm = imm(context);
        if (imm == null) {
            return;
        }
        // With no view given, an Activity falls back to its currently focused view. Any other
        // context with a null view hides nothing.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        if (view != null) {
            // Hiding goes by window token, so what matters is the window the view is attached to,
            // not the view itself.
            imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
        }
    }

    public static void hideKeyboard(@Nullable Context context, @Nullable View view, int flags) {
        hideSoftKeyboard(context, view, flags);
    }

    /**
     * Same as hideSoftKeyboard(activity, null, 0): it hides for the activity's focused view with
     * no flags.
     */
    public static void hideKeyboard(@Nullable Activity activity) {
        hideSoftKeyboard(activity, null, 0);
    }

    public static void hideSoftInput(@Nullable Context context, @Nullable View view, int flags) {
        hideSoftKeyboard(context, view, flags);
    }

    public static void closeSoftKeyboard(@Nullable Context context, @Nullable View view, int flags) {
        hideSoftKeyboard(context, view, flags);
    }

    public static void showSoftInput(@Nullable Context context, @Nullable View view, int flags) {
        showSoftKeyboard(context, view, flags);
    }

    public static void showKeyboard(@Nullable Context context, @Nullable View view, int flags) {
        showSoftKeyboard(context, view, flags);
    }

    /** Shows the keyboard if hidden, hides it if shown. */
    public static void toggleSoftInput(@Nullable Context context, @Nullable View view, int flags) {
        InputMethodManager imm = imm(context);
        if (imm != null) {
            // view is unused. flags serve as the show flags and 0 as the hide flags, and the
            // result depends on whether the keyboard is shown at that moment.
            imm.toggleSoftInput(flags, 0);
        }
    }
}
