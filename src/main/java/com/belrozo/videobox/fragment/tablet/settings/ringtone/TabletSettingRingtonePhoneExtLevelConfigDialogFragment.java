/*
 * Shows the extension-level phone ringtone settings of SettingRingtonePhoneExtLevelConfigFragment
 * as a floating dialog on tablets. show() creates an instance, attaches the caller's bundle as its
 * arguments and commits it under a private tag. onCreate binds a fragment-result target.
 * onCreateDialog builds the window with DialogUtils. onViewCreated then moves the content into the
 * AlertDialog and resizes it after each layout change.
 */
package com.belrozo.videobox.fragment.tablet.settings.ringtone;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtonePhoneExtLevelConfigFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletSettingRingtonePhoneExtLevelConfigDialogFragment extends SettingRingtonePhoneExtLevelConfigFragment {
    /**
     * Private here, unlike the sibling dialogs, so only show() in this class uses the tag.
     */
    private static final String DIALOG_TAG = "SettingRingtonePhoneExtLevelConfigDialogFragment";

    public TabletSettingRingtonePhoneExtLevelConfigDialogFragment() {
    }

    /**
     * Of the extra parameters, only resultBundle is used: it becomes the fragment arguments and
     * may be null. The instance is created only when shouldShow passes, and showNow attaches it
     * synchronously.
     */
    public static void show(@Nullable FragmentManager fragmentManager, int userType, String configName, @Nullable Bundle resultBundle) {
        if (BaseDialogFragment.shouldShow(fragmentManager, DIALOG_TAG, null)) {
            TabletSettingRingtonePhoneExtLevelConfigDialogFragment dlg = new TabletSettingRingtonePhoneExtLevelConfigDialogFragment();
            dlg.setArguments(resultBundle);
            dlg.showNow(fragmentManager, DIALOG_TAG);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, using the inherited getFragmentResultTargetId.
        FragmentResultUtils.bindFragmentResultTarget(this, this.getFragmentResultTargetId());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is produced by DialogUtils with 0.7F instead of the parent's dialog.
        return DialogUtils.createDialog(this.requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the bottom edge gets padding, from the application's dimension resources.
        view.setPadding(0, 0, 0, VideoBoxApplication.getNonNullInstance().getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
        Dialog dialog = this.getDialog();
        // Requires both an AlertDialog and dialog mode. In any other case the view stays as the
        // parent placed it.
        if (dialog instanceof AlertDialog && this.getShowsDialog()) {
            ((AlertDialog)dialog).setView(view);
            // Each layout change of the content triggers adjustDialogSize on the dialog captured
            // above. The listener is never removed here.
            View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    TabletSettingRingtonePhoneExtLevelConfigDialogFragment.this.adjustDialogSize(dialog);
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener);
        }

    }
}
