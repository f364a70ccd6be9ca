package us.zoom.zspaces.widget;

import androidx.annotation.NonNull;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DialogUtils;

/**
 * The waiting dialog shown while a meeting room pairs or joins; the room's callbacks close it.
 */
public final class WaitingDialogHelper {

    @NonNull
    public static final String TAG = "ZSpacesWaitingDialog";
    @NonNull
    private static final WaitingDialogHelper INSTANCE = new WaitingDialogHelper();

    private WaitingDialogHelper() {
    }

    @NonNull
    public static WaitingDialogHelper getInstance() {
        return INSTANCE;
    }

    /** Closes the waiting dialog in the front activity, if it shows one. */
    public void dismiss() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            DialogUtils.dismissWaitingDialog(activity.getSupportFragmentManager(), TAG);
        }
    }
}
