/*
 * Reports that the clips viewer's web view failed to load and offers a refresh. Refresh asks the
 * clips viewer service singleton to reload its web view, then closes the dialog; Cancel only
 * closes it. showIfAllowed passes through the base class's shouldShow check with this class's tag,
 * and the dialog is non-cancelable, so a button must be pressed.
 */
package us.zoom.zclips.viewer.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zclips.viewer.data.ZClipsViewerServiceImpl;

public class WebviewLoadErrorDialog extends BaseDialogFragment {

    private static final String TAG = "WebviewLoadErrorDialog";

    public static void showIfAllowed(@Nullable FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        WebviewLoadErrorDialog dialog = new WebviewLoadErrorDialog();
        // Cancel is disabled so the user must choose between refresh and cancel.
        dialog.setCancelable(false);
        dialog.showNow(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setStyleFlag(true)
                .setTitle(R.string.zm_clips_error_screen_wording_body_560245)
                .setMessage(R.string.zm_mm_folder_unknow_failed_409627)
                .setPositiveButton(R.string.zm_btn_refresh, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reload goes through the service singleton rather than this dialog's
                        // activity and is passed null; the dialog is dismissed afterwards.
                        ZClipsViewerServiceImpl.Companion.getInstance().reloadWebView(null);
                        dismiss();
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }
}
