package com.belrozo.videobox;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Host of the phone-system SMS conversation screen, opened for a list of recipient numbers.
 */
public class PBXSMSActivity extends ZMActivity {

    public static final String ARG_TO_NUMBERS = "ARG_TO_NUMBERS";

    /** Opens a new conversation addressed to the given numbers. */
    public static void showAsToNumbers(@Nullable ZMActivity activity, @NonNull ArrayList<String> toNumbers) {
        if (activity == null || toNumbers.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PBXSMSActivity.class);
        intent.putStringArrayListExtra(ARG_TO_NUMBERS, toNumbers);
        ActivityUtils.safeStartActivity(activity, intent);
    }
}
