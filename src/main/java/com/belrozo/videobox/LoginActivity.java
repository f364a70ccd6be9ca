/*
 * Starts the login screen with one of several payloads: each show variant builds an intent
 * carrying its own extra (auto-logoff info, a data bundle or a prefill name) and all of them go
 * through start, which sets the task flags, launches the screen and can close the caller. Every
 * variant answers true.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.login.model.AutoLogoffInfo;

import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The SDK's built-in login screen. Started from any context; with finishActivity the calling
 * activity is closed behind it.
 */
public class LoginActivity extends ZMActivity {

    /**
     * ARG_CUSTOMIED_URL, ARG_CUSTOMIED_OTHER_INFO and ARG_QR_CODE_SOURCE are keys inside the
     * ARG_DATA bundle, not top-level intent extras.
     */
    public static final String ARG_AUTO_LOGOFF_INFO = "autoLogoffInfo";
    public static final String ARG_PREFILL_NAME = "prefillName";
    public static final String ARG_DATA = "data";
    public static final String ARG_CUSTOMIED_URL = "customiedUrl";
    public static final String ARG_CUSTOMIED_OTHER_INFO = "customiedOtherInfo";
    public static final String ARG_QR_CODE_SOURCE = "qrcodesource";

    public static boolean show(@NonNull Context context, boolean finishActivity) {
        return start(context, finishActivity, new Intent(context, LoginActivity.class));
    }

    public static boolean show(@NonNull Context context, boolean finishActivity,
            @Nullable AutoLogoffInfo autoLogoffInfo) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A null info leaves the extra out, giving the same intent as the two-argument show.
        if (autoLogoffInfo != null) {
            intent.putExtra(ARG_AUTO_LOGOFF_INFO, autoLogoffInfo);
        }
        return start(context, finishActivity, intent);
    }

    public static boolean show(@NonNull Context context, boolean finishActivity, @Nullable Bundle data) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (data != null) {
            intent.putExtra(ARG_DATA, data);
        }
        return start(context, finishActivity, intent);
    }

    /** Opens the login screen for a customized sign-in; the model's url and info go in the data bundle. */
    public static boolean showForCustomiedParamsWithBundle(@NonNull Context context,
            @NonNull ZmLoginCustomiedModel.Builder builder) {
        // The builder is built here and its url, other info and QR source are copied as strings,
        // any of which may be null; finishActivity is fixed to false, so the caller stays open.
        ZmLoginCustomiedModel model = builder.build();
        Bundle data = new Bundle();
        data.putString(ARG_CUSTOMIED_URL, model.getUrl());
        data.putString(ARG_CUSTOMIED_OTHER_INFO, model.getOtherInfo());
        data.putString(ARG_QR_CODE_SOURCE, model.getQrCodeSource());
        return show(context, false, data);
    }

    public static boolean showWithPrefillName(@NonNull Context context, boolean finishActivity,
            @Nullable String prefillName) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Unlike the other variants, a null name is still put, so the key exists with a null
        // value.
        intent.putExtra(ARG_PREFILL_NAME, prefillName);
        return start(context, finishActivity, intent);
    }

    private static boolean start(@NonNull Context context, boolean finishActivity, @NonNull Intent intent) {
        // A context that is not an activity needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP: when a login screen is already in the task, the activities above it close and
        // it comes forward instead of a second one stacking.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Finishing applies only to an activity context, so with an application context
        // finishActivity is ignored; it runs after startActivity so the caller closes behind the
        // new screen.
        if (finishActivity && context instanceof Activity) {
            ((Activity) context).finish();
        }
        return true;
    }
}
