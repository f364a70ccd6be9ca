package us.zoom.zspaces.widget;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WaitingDialog;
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

    /** Shows a waiting dialog with the message under the tag, which finds it again to close it. */
    public static void show(@StringRes int messageRes, boolean cancelable, @NonNull FragmentManager fragmentManager,
            @NonNull String tag) {
        WaitingDialog dialog = WaitingDialog.newInstance(messageRes);
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, tag);
    }
}
