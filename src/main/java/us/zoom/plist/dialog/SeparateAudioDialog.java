/*
 * Confirmation dialog for separating a participant's audio. showSeparateAudioDialog packs the user
 * ID and display name into a DialogFragmentParameters parcelable under one bundle key.
 * onCreateDialog reads it back, picks the message by whether a name is present, and both confirm
 * buttons pass the ID to onClickSeparateAudio on the default plist settings.
 */
package us.zoom.plist.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class SeparateAudioDialog extends BaseDialogFragment {
    private static final String TAG = "SeparateAudioDialog";

    @Nullable
    private BaseDialogFragment.DialogFragmentParameters parameters;

    public SeparateAudioDialog() {
    }

    /**
     * The bundle is also given to shouldShow, so it can decide with the same parameters the dialog
     * will receive.
     */
    public static void showSeparateAudioDialog(@Nullable FragmentManager fragmentManager, long userID, String displayName) {
        BaseDialogFragment.DialogFragmentParameters parameters = new BaseDialogFragment.DialogFragmentParameters(0, userID, displayName);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_fragment_parameters", parameters);
        if (BaseDialogFragment.shouldShow(fragmentManager, "SeparateAudioDialog", bundle)) {
            SeparateAudioDialog fragment = new SeparateAudioDialog();
            fragment.setArguments(bundle);
            fragment.showNow(fragmentManager, "SeparateAudioDialog");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments or parameters produce an empty dialog rather than an exception.
        Bundle args = this.getArguments();
        if (args == null) {
            return this.createEmptyDialog();
        } else {
            this.parameters = (BaseDialogFragment.DialogFragmentParameters)args.getParcelable("dialog_fragment_parameters");
            if (this.parameters == null) {
                return this.createEmptyDialog();
            } else {
                String displayName = this.parameters.stringValue;
                // Copied into a final local so both anonymous click listeners can capture it.
                final long userID = this.parameters.longValue;
                ZMAlertDialog.Builder builder;
                // With no display name, the fixed message resource is used with no name filled in.
                // Cancel has a null listener, so it only closes the dialog.
                if (StringUtils.isEmptyOrNull(displayName)) {
                    builder = (new ZMAlertDialog.Builder(this.getActivity())).setTitleResource(R.string.zm_mi_separate_audio_116180).setMessageResource(R.string.am_alert_separate_my_audio_message_116180).setNegativeButton(R.string.zm_btn_cancel, (DialogInterface.OnClickListener)null).setPositiveButton(R.string.am_alert_separate_my_audio_confirm_button_116180, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ZmPListMultiInstHelper.getInstance().getDefaultSettings().onClickSeparateAudio(userID);
                        }
                    });
                } else {
                    // Names longer than 20 characters are cut to their first 20 characters plus
                    // "..."; a 25-character name becomes 23 characters, while a name of exactly 20
                    // stays unchanged.
                    if (displayName.length() > 20) {
                        displayName = displayName.substring(0, 20) + "...";
                    }

                    builder = (new ZMAlertDialog.Builder(this.getActivity())).setTitleResource(R.string.zm_mi_separate_audio_116180).setMessage(this.getString(R.string.am_alert_separate_participant_audio_message_116180, new Object[]{displayName})).setNegativeButton(R.string.zm_btn_cancel, (DialogInterface.OnClickListener)null).setPositiveButton(R.string.am_alert_separate_my_audio_confirm_button_116180, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ZmPListMultiInstHelper.getInstance().getDefaultSettings().onClickSeparateAudio(userID);
                        }
                    });
                }

                // Both branches set the same title and button labels; only the message differs.
                return builder.create();
            }
        }
    }
}
