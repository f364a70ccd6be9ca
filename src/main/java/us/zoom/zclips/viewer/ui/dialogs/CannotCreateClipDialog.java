/*
 * Shows an alert that says a clip cannot be created; its single button only closes the dialog.
 * showIfAllowed first asks the base class's shouldShow check, using this class's tag, and then
 * shows the dialog at once with showNow.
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

public class CannotCreateClipDialog extends BaseDialogFragment {

    private static final String TAG = "CannotCreateClipDialog";

    public static void showIfAllowed(@Nullable FragmentManager fragmentManager) {
        // The base-class check decides, by tag and fragment manager, whether a dialog may appear
        // now; when it refuses, nothing is shown.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        CannotCreateClipDialog dialog = new CannotCreateClipDialog();
        // With cancel disabled, back presses and outside touches are ignored, so the button is the
        // only way out.
        dialog.setCancelable(false);
        dialog.showNow(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // A detached fragment gets the base class's empty dialog in place of the alert.
        if (activity == null) {
            return createEmptyDialog();
        }

        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_clips_cannot_create_clip_dialog_title_586745)
                .setMessage(R.string.zm_clips_cannot_create_clip_dialog_message_586745)
                .setPositiveButton(R.string.zm_btn_got_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }
}
