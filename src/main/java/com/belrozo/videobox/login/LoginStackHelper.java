package com.belrozo.videobox.login;

import android.app.Activity;

import androidx.annotation.NonNull;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The activities stacked during sign-in.
 */
public final class LoginStackHelper {

    private LoginStackHelper() {
    }

    /** Finishes every in-process activity above the given one, so it is on top of the stack. */
    public static void clearTop(@NonNull ZMActivity activity) {
        int count = ZMActivity.getInProcessActivityCountInStack();
        for (int i = count - 1; i >= 0; i--) {
            Activity stacked = ZMActivity.getInProcessActivityInStackAt(i);
            if (stacked == activity) {
                return;
            }
            if (stacked != null) {
                stacked.finish();
            }
        }
    }
}
