/*
 * Shows the ringtone settings screen of SettingRingtoneConfigFragment as a floating dialog on
 * tablets. show() creates an instance and attaches it under DIALOG_TAG. onCreate binds the
 * fragment-result target. onCreateDialog builds the window through DialogUtils. onViewCreated then
 * puts the inherited content view into that AlertDialog and resizes the dialog whenever the
 * content re-lays out.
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
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletSettingRingtoneConfigDialogFragment extends SettingRingtoneConfigFragment {
    /**
     * Used both as the fragment tag for showNow and as the key passed to
     * BaseDialogFragment.shouldShow.
     */
    public static final String DIALOG_TAG = "SettingRingtoneConfigDialogFragment";

    public TabletSettingRingtoneConfigDialogFragment() {
    }

    /**
     * A new instance is created only when shouldShow returns true for this tag. showNow commits
     * synchronously, so the fragment is attached by the time this method returns.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, DIALOG_TAG, null)) {
            TabletSettingRingtoneConfigDialogFragment dlg = new TabletSettingRingtoneConfigDialogFragment();
            dlg.showNow(fragmentManager, DIALOG_TAG);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that getFragmentResultTargetId is read from a fully created
        // fragment.
        FragmentResultUtils.bindFragmentResultTarget(this, this.getFragmentResultTargetId());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog comes from DialogUtils with 0.7F as its second argument, not from the parent
        // fragment.
        return DialogUtils.createDialog(this.requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds only bottom padding, taken from the application's resources rather than the
        // fragment's context.
        view.setPadding(0, 0, 0, VideoBoxApplication.getNonNullInstance().getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
        Dialog dialog = this.getDialog();
        // The content is moved into the dialog only when there is an AlertDialog and the fragment
        // is shown as a dialog. Otherwise the view keeps the parent's layout untouched.
        if (dialog instanceof AlertDialog && this.getShowsDialog()) {
            ((AlertDialog)dialog).setView(view);
            // Every layout change of the content calls adjustDialogSize with the captured dialog,
            // so size follows content. The listener is added once per view creation and is not
            // removed here.
            View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    TabletSettingRingtoneConfigDialogFragment.this.adjustDialogSize(dialog);
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener);
        }

    }
}
