package com.belrozo.videobox;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.sip.sms.PBXSessionParams;

import java.util.ArrayList;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Host of the phone-system SMS conversation screen, opened for a list of recipient numbers.
 */
public class PBXSMSActivity extends ZMActivity {

    public static final String ARG_TO_NUMBERS = "ARG_TO_NUMBERS";
    public static final String ARG_SESSION_PARAMS = "ARG_SESSION_PARAMS";
    public static final String ARG_IS_NEW_SESSION = "ARG_IS_NEW_SESSION";

    /** Opens a new conversation addressed to the given numbers. */
    public static void showAsToNumbers(@Nullable ZMActivity activity, @NonNull ArrayList<String> toNumbers) {
        if (activity == null || toNumbers.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PBXSMSActivity.class);
        intent.putStringArrayListExtra(ARG_TO_NUMBERS, toNumbers);
        ActivityUtils.safeStartActivity(activity, intent);
    }

    /** Opens an existing conversation (params.sessionId). */
    public static void showAsSession(@Nullable ZMActivity activity, @NonNull PBXSessionParams params) {
        show(activity, params, false);
    }

    /** Opens a new conversation from params' recipient numbers and sender number. */
    public static void showAsNewSession(@Nullable ZMActivity activity, @NonNull PBXSessionParams params) {
        show(activity, params, true);
    }

    private static void show(@Nullable ZMActivity activity, @NonNull PBXSessionParams params, boolean isNewSession) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PBXSMSActivity.class);
        intent.putExtra(ARG_SESSION_PARAMS, params);
        intent.putExtra(ARG_IS_NEW_SESSION, isNewSession);
        if (params.getToNumbers() != null) {
            intent.putStringArrayListExtra(ARG_TO_NUMBERS, params.getToNumbers());
        }
        ActivityUtils.safeStartActivity(activity, intent);
    }
}
