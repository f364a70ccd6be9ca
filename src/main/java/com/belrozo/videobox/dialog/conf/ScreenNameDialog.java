/*
 * Asks the webinar attendee for the screen name to join with. show stores an optional name in the
 * arguments and adds the fragment under one fixed tag if shouldShow allows. onCreateDialog
 * prefills the edit field from that name and routes both buttons to
 * ZoomMeetingSDKMeetingHelper.setRegisterWebinarInfo: OK sends the typed name with false, cancel
 * sends empty strings with true. The fragment is not cancelable, so back press and outside touch
 * leave it open.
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

import android.widget.EditText;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.databinding.ChangeScreenNameBinding;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks the webinar attendee for the screen name to join with, prefilled with the current or saved name;
 * cancel gives up joining.
 */
public class ScreenNameDialog extends BaseDialogFragment {
    private static final String TAG = ScreenNameDialog.class.getName();
    private static final String ARG_NAME = "name";

    public ScreenNameDialog() {
        // This is set in the constructor so the flag also holds when the framework recreates the
        // fragment through this no-argument constructor.
        setCancelable(false);
    }

    public static void show(@Nullable ZMActivity zmActivity) {
        // Without a name, the field starts empty.
        show(zmActivity, null);
    }

    public static void show(@Nullable ZMActivity zmActivity, @Nullable String name) {
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        ScreenNameDialog dialog = new ScreenNameDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        ChangeScreenNameBinding binding = ChangeScreenNameBinding.inflate(activity.getLayoutInflater());
        final EditText edtName = binding.edtScreenName;
        Bundle args = getArguments();
        String name = args == null ? null : args.getString(ARG_NAME);
        // Null and empty names both skip the prefill. Otherwise the cursor goes after the last
        // character, for example position 3 for "Sam".
        if (!StringUtils.isEmptyOrNull(name)) {
            edtName.setText(name);
            edtName.setSelection(name.length());
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_hint_screen_name)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel sends empty strings with the flag true, the same call that cancel
                        // makes in the registration dialog.
                        ZoomMeetingSDKMeetingHelper.getInstance().setRegisterWebinarInfo("", "", true);
                    }
                })
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is read when OK is clicked, not when the dialog is built, and
                        // trimmed. So "  Sam  " is sent as "Sam", and a field of only spaces gives
                        // an empty string.
                        String screenName = edtName.getText().toString().trim();
                        ZoomMeetingSDKMeetingHelper.getInstance().setRegisterWebinarInfo("", screenName, false);
                    }
                })
                .create();
    }
}
