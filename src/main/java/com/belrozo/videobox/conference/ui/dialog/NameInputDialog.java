/*
 * Builds a join prompt that cannot be cancelled and asks for a passcode, a screen name or both,
 * then sends the answer to the meeting's event bus. showDialog stores the ConfJoinParams in the
 * fragment arguments and shows a new prompt under TAG. onCreateDialog reads the params back,
 * creates only the fields the params ask for and picks the matching instruction text. The two
 * EditText fields stay null unless they were created, and onConfirm uses that to fall back to the
 * saved name or an empty passcode.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.parceable.ConfJoinParams;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks for the screen name, the meeting passcode, or both (as the join params say) before joining:
 * OK hands them to the engine, cancel leaves the meeting.
 */
public class NameInputDialog extends BaseDialogFragment {
    /**
     * Fragment tag for the prompt; showDialog looks it up so that a second call replaces the
     * earlier prompt instead of stacking another one on top.
     */
    private static final String TAG = NameInputDialog.class.getName();
    /**
     * Argument key: showDialog writes the params under it and onCreateDialog reads them back.
     */
    private static final String ARG_PARAMS = "arg_join_params";

    /**
     * Stays null unless the params asked for a name; onConfirm then uses the name saved in the
     * params.
     */
    @Nullable
    private EditText nameInput;
    /**
     * Stays null unless the params asked for a passcode; onConfirm then treats the passcode as
     * empty.
     */
    @Nullable
    private EditText passwordInput;

    /** Replaces a name input already showing. */
    public static void showDialog(@NonNull ZMActivity activity, @NonNull ConfJoinParams params) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NameInputDialog shown = (NameInputDialog) fragmentManager.findFragmentByTag(TAG);
        if (shown != null) {
            shown.dismiss();
        }
        Bundle args = new Bundle();
        // Keeping the params in the arguments lets the fragment read them again when it is
        // re-created.
        args.putParcelable(ARG_PARAMS, params);
        NameInputDialog dialog = new NameInputDialog();
        dialog.setArguments(args);
        // Back and outside taps do not close the prompt, so only OK (join) or Cancel (leave) ends
        // it.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // Missing arguments leave params null, which the check below handles.
        ConfJoinParams params = args == null ? null : args.getParcelable(ARG_PARAMS);
        // Without a host activity or params there is nothing to build, so the base class's empty
        // dialog is returned.
        if (activity == null || params == null) {
            return createEmptyDialog();
        }
        boolean showName = params.getShowScreenName();
        boolean showPassword = params.getShowPassword();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The passcode field is added first, so it sits above the name field.
        if (showPassword) {
            passwordInput = new EditText(activity);
            passwordInput.setHint(R.string.zm_hint_meeting_passcode_171920);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The params mark a rejected passcode, so the retry shows the error on the field.
            if (params.getIncorrectPassword()) {
                passwordInput.setError(getString(R.string.zm_lbl_incorrect_meeting_passcode_171920));
            }
            content.addView(passwordInput);
        }
        if (showName) {
            nameInput = new EditText(activity);
            nameInput.setHint(R.string.zm_hint_screen_name);
            nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            // The field starts with the saved screen name so the user can keep it.
            if (params.getScreenName() != null) {
                nameInput.setText(params.getScreenName());
            }
            content.addView(nameInput);
        }
        // Both flags set gives the combined text, name only gives the name text, and any other
        // case, including neither flag, gives the passcode text.
        int instructions;
        if (showPassword && showName) {
            instructions = R.string.zm_lbl_name_passcode_instructions_171920;
        } else if (showName) {
            instructions = R.string.zm_lbl_name_instructions;
        } else {
            instructions = R.string.zm_lbl_passcode_instructions_171920;
        }
        return new ZMAlertDialog.Builder(activity)
                .setMessage(instructions)
                .setView(content)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> onConfirm(params))
                .setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> {
                    // The host is read at click time; if it is null or not a ConfActivity, Cancel
                    // only closes the dialog.
                    FragmentActivity host = getActivity();
                    if (host instanceof ConfActivity) {
                        MeetingCallHelper.leaveConfWithReason((ConfActivity) host);
                    }
                })
                .create();
    }

    /** Without a passcode only the screen name is given; the name saved in the params stands when the name is not asked. */
    private void onConfirm(@NonNull ConfJoinParams params) {
        // The name can be null when the field was not shown and the params hold no screen name.
        String name = nameInput != null ? nameInput.getText().toString() : params.getScreenName();
        String password = passwordInput != null ? passwordInput.getText().toString() : "";
        // The meeting info and the event bus are both taken from the SDK singleton at the moment
        // OK is pressed.
        ConfInstInfo confInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.INSTANCE);
        MeetingControl control = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus();
        // A passcode field left blank counts as no passcode: "" confirms the join with the name,
        // while "abc" sends the name together with "abc".
        if (password.isEmpty()) {
            control.onUserConfirmToJoin(confInstInfo, true, name);
        } else {
            control.onUserInputPassword(confInstInfo, name, password, false);
        }
    }
}
