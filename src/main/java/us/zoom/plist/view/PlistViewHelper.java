package us.zoom.plist.view;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.gr.GRMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/** Participant-list actions started from its sheets. */
public final class PlistViewHelper {

    private static final String TAG = "PlistViewHelper";

    private PlistViewHelper() {
    }

    /** Moves everyone to the backstage (toBackstage) or to the main stage; nothing once the activity is finishing. */
    public static void moveAllUsers(@NonNull ZMActivity activity, boolean toBackstage) {
        if (activity.isFinishing()) {
            return;
        }
        if (!GRMgr.getInstance().moveAllUsers(toBackstage)) {
            LogHelper.error(TAG, "moveAllUsers failed, toBackstage=" + toBackstage);
        }
    }
}
