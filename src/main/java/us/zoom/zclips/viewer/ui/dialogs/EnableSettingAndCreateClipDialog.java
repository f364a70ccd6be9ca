/*
 * Offers to enable a setting and create a clip. Confirming asks the main service to start clip
 * recording for the hosting activity; cancelling only closes the dialog. showIfAllowed gates
 * display through the base class's shouldShow check with this class's tag, shows the dialog with
 * showNow and leaves it non-cancelable, so one of the two buttons must be pressed.
 */
package us.zoom.zclips.viewer.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class EnableSettingAndCreateClipDialog extends BaseDialogFragment {

    private static final String TAG = "EnableSettingAndCreateClipDialog";

    public static void showIfAllowed(@Nullable FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        EnableSettingAndCreateClipDialog dialog = new EnableSettingAndCreateClipDialog();
        dialog.setCancelable(false);
        dialog.showNow(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to pass to the recording request, so an empty
        // dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setStyleFlag(true)
                .setTitle(R.string.zm_clips_enable_setting_and_create_clip_dialog_title_586745)
                .setMessage(R.string.zm_clips_enable_setting_and_create_clip_dialog_message_586745)
                .setPositiveButton(R.string.zm_clips_enable_setting_and_create_clip_dialog_confirm_button_586745, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the main service cannot be found, confirming only closes the dialog;
                        // otherwise the request is made with true as its flag, before dismissal.
                        IMainService service = ServiceLocator.getService(IMainService.class);
                        if (service != null) {
                            service.checkStartRecordingClips(activity, true);
                        }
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
