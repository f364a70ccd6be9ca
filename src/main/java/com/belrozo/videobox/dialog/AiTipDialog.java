/*
 * Builds a cancelable AI companion notice with a single Got it button that only closes it; callers
 * get an instance from newInstance and show it themselves.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the AI companion is on in this meeting.
 */
public class AiTipDialog extends BaseDialogFragment {

    public AiTipDialog() {
        // It asks for no decision, so back presses and outside taps may close it.
        setCancelable(true);
    }

    @NonNull
    public static AiTipDialog newInstance() {
        return new AiTipDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The builder needs an activity, so without one the base class's empty dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.disclaimer_title_ai_671698)
                .setMessage(R.string.zm_aic_plus_receive_start_info_806694)
                .setPositiveButton(R.string.zm_btn_got_it, null)
                .create();
    }
}
