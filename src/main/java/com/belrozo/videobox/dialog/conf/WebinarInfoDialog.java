/*
 * Shows the signed-in attendee the screen name the webinar will use and asks whether to continue
 * or cancel. onCreateDialog reads the name from the default conference context. Both buttons
 * report to ZoomMeetingSDKMeetingHelper.setRegisterWebinarInfo: continue sends that name with
 * false, cancel sends empty strings with true. The fragment is not cancelable, so back press and
 * outside touch don't close it.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Shows the signed-in attendee the name the webinar will show; continue joins with it, cancel gives up
 * joining.
 */
public class WebinarInfoDialog extends BaseDialogFragment {

    public WebinarInfoDialog() {
        // This is set in the constructor so the flag survives recreation through the no-argument
        // constructor.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        // The name is captured once, when the dialog is built. With no conference context the
        // message is empty and continue sends an empty name.
        final String name = confContext == null ? "" : confContext.getMyScreenName();
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_msg_meeting_need_register)
                .setMessage(name)
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZoomMeetingSDKMeetingHelper.getInstance().setRegisterWebinarInfo("", "", true);
                    }
                })
                .setPositiveButton(R.string.zm_btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null name is sent as an empty string.
                        ZoomMeetingSDKMeetingHelper.getInstance().setRegisterWebinarInfo("", name == null ? "" : name, false);
                    }
                })
                .create();
    }
}
