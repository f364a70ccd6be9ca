package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Activity-level steps around in-meeting controls.
 */
public class ActivityHelper {
    /** A stop-recording click closes the open bottom sheets of the activity. */
    public static void onStopRecordClick(@NonNull ZMActivity activity) {
        BottomSheetHelper.dismiss(activity.getSupportFragmentManager());
    }
}
