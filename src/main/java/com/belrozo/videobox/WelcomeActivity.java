/*
 * Builds and starts the welcome screen intent from any context, with clear-top and customized
 * flags and, when given, the customized info stored as a bundle.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.module.data.model.ZmWelcomeCustomizedModel;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The signed-out start screen (sign in, join). A customized entry, such as an event link, is
 * carried as a bundle the screen rebuilds with ZmWelcomeCustomizedModel.
 */
public class WelcomeActivity extends ZMActivity {
    public static final String EXTRA_CLEAR_TOP = "clearTop";
    public static final String EXTRA_CUSTOMIZED = "customized";
    public static final String EXTRA_CUSTOMIZED_INFO = "customizedInfo";

    public static void show(@NonNull Context context, boolean clearTop, boolean customized) {
        show(context, clearTop, customized, null);
    }

    public static void show(@NonNull Context context, boolean clearTop, boolean customized,
            @Nullable ZmWelcomeCustomizedModel.CustomizedInfo info) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(EXTRA_CLEAR_TOP, clearTop);
        intent.putExtra(EXTRA_CUSTOMIZED, customized);
        // Without info no bundle extra is added at all.
        if (info != null) {
            intent.putExtra(EXTRA_CUSTOMIZED_INFO, info.toBundle());
        }
        if (clearTop) {
            // Reuses a welcome screen already in the task, closing the screens above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task or Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
