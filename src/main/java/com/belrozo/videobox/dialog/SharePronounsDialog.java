/*
 * Cancelable prompt offering to share my pronouns. showDialog adds it under its class-name tag
 * when shouldShow allows. "Not now" just closes the dialog. The share button calls
 * shareMyPronouns(true) on the default settings of ZmPListMultiInstHelper.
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

import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks whether to share the pronouns of my profile with the meeting; share shares them.
 */
public class SharePronounsDialog extends BaseDialogFragment {
    private static final String TAG = SharePronounsDialog.class.getName();

    public SharePronounsDialog() {
        // Back or an outside tap acts like "Not now" and changes no setting.
        setCancelable(true);
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        // No arguments are passed, so the decision rests on the tag alone.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new SharePronounsDialog().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setMessage(R.string.zm_msg_share_pronouns)
                .setNegativeButton(R.string.zm_btn_not_now_87408, null)
                .setPositiveButton(R.string.zm_btn_share_my_pronouns_273492, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The default settings are looked up at click time.
                        ZmPListMultiInstHelper.getInstance().getDefaultSettings().shareMyPronouns(true);
                    }
                })
                .create();
    }
}
