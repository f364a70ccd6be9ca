/*
 * Supplies the confirm action for an unmute-request dialog built on AbstractUnmuteRequestDialog,
 * plus static helpers that show and dismiss it under one tag. Confirming asks the conference audio
 * model to unmute. The dialog is shown only when the meeting UI config does not hide dialogs and
 * BaseDialogFragment.shouldShow allows it.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;

public class NewConfAllowTalkDialog extends AbstractUnmuteRequestDialog {

    private static final String TAG = "ZmNewConfAllowTalkDialog";

    @Override
    public void onUnmuteConfirmed() {
        // The conference view model's audio part unmutes, asking for the microphone permission
        // first when needed.
        AudioConfPipModel model = (AudioConfPipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), AudioConfPipModel.class.getName());
        // With no audio model for this activity, confirming does nothing.
        if (model != null) {
            model.requestUnmuteWithPermission();
        }
    }

    public static void dismissDialog(@NonNull FragmentManager manager) {
        // The cast expects any fragment stored under TAG to be this dialog.
        BaseDialogFragment dialog = (NewConfAllowTalkDialog)manager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void showIfAllowed(@Nullable FragmentManager manager) {
        if (!MeetingUiConfigManager.getInstance().shouldHideDialogs() && BaseDialogFragment.shouldShow(manager, TAG, null)) {
            // showNow adds the fragment at once, so findFragmentByTag finds it as soon as this
            // returns.
            new NewConfAllowTalkDialog().showNow(manager, TAG);
        }
    }
}
