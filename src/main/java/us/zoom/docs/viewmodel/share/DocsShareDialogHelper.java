package us.zoom.docs.viewmodel.share;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.module.api.zoomdocs.DocsShareDialogType;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * The tips shown about a docs share in the meeting.
 */
public class DocsShareDialogHelper {

    /** Shows the tip of the given type over the activity (nothing once it is finishing). */
    public static void showTipDialog(@NonNull FragmentActivity activity, @NonNull DocsShareDialogType type) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (type == DocsShareDialogType.NO_HOST_FOR_DOCS_TO_NORMAL) {
            new ZMAlertDialog.Builder(activity)
                    .setMessage(R.string.zm_docs_no_host_share_as_normal_tip)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }
}
