package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.bottomsheet.DynamicNoticeBottomSheet;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The AI Companion notice as a dialog: what AI Companion features run in this meeting, closed with
 * OK. The text is the engine's, as in the notice bottom sheet.
 */
public class AICompanionNoticeDialog extends BaseDialogFragment {

    @NonNull
    public static AICompanionNoticeDialog newInstance() {
        return new AICompanionNoticeDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        String notice = DynamicNoticeBottomSheet.getNoticeText();
        return new ZMAlertDialog.Builder(context)
                .setMessage(notice == null ? "" : notice)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
