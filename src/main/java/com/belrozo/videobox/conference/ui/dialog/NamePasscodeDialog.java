/*
 * Shows a dialog that asks for a screen name, a meeting passcode or both, depending on the flags
 * in a ConfJoinParams read from the fragment arguments or saved state. Text watchers keep the OK
 * button enabled only while every shown field is filled. The positive button's real listener is
 * attached in onResume, once the dialog's button exists, and it routes through the same
 * submitInput that the keyboard's Go action uses. In room-only mode the entry or refusal goes to
 * ZMSpacesZRMgr. Otherwise a submit goes to the subclass's onPasswordSubmitted, and a cancel
 * reports empty input and leaves the conference.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.parceable.ConfJoinParams;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public abstract class NamePasscodeDialog extends BaseDialogFragment
        implements TextWatcher, TextView.OnEditorActionListener {
    protected static final String NAME_PASSCODE_KEY = "ZmNamePassCode";
    protected static final String JOIN_FROM_ROOM_ONLY_KEY = "is_in_join_from_room_only";
    protected static final String WRONG_AND_RETRY_KEY = "is_wrong_and_retry";

    /**
     * Both edits are bound in onCreateDialog and stay null before it runs, so every reader checks
     * them first.
     */
    @Nullable
    private EditText screenNameEdit = null;
    @Nullable
    private EditText passwordEdit = null;

    @Nullable
    private Button confirmButton = null;

    /**
     * Starts as empty params and is replaced only when a non-null ConfJoinParams is found in the
     * arguments or saved state.
     */
    @NonNull
    private ConfJoinParams passcodeInfo = new ConfJoinParams();

    public NamePasscodeDialog() {
        setCancelable(true);
    }

    /**
     * Only a field that is shown is required, so when showPassword is false an empty passcode
     * still passes. A missing edit always fails the check.
     */
    private boolean isInputValid() {
        if (passwordEdit == null || screenNameEdit == null) {
            return false;
        }
        if ((passcodeInfo.getShowScreenName() && StringUtils.isEmptyOrNull(screenNameEdit.getText().toString()))
                || (passcodeInfo.getShowPassword() && StringUtils.isEmptyOrNull(passwordEdit.getText().toString()))) {
            return false;
        }
        return true;
    }

    private void submitInput() {
        // The keyboard is hidden on both the room-only and the normal path, before anything is
        // dismissed.
        KeyboardUtils.hideKeyboard(getActivity(), confirmButton, 0);
        String strPassword = passwordEdit != null ? passwordEdit.getText().toString() : null;
        Bundle args = getArguments();
        // In room-only mode the screen name is never read and onPasswordSubmitted is not called.
        // The passcode goes straight to ZMSpacesZRMgr with true.
        if (args != null && args.getBoolean(JOIN_FROM_ROOM_ONLY_KEY)) {
            ZMSpacesZRMgr.getInstance().enterMeetingPassword(true, strPassword);
            dismissAllowingStateLoss();
            return;
        }
        String strScreenName = screenNameEdit != null ? EditTextUtils.getTrimmedText(screenNameEdit)
                : null;

        // The passcode is checked before the name, so when both shown fields are empty the focus
        // lands on the passcode. The dialog stays open on either early return.
        if (passcodeInfo.getShowPassword() && strPassword != null && strPassword.length() == 0) {
            passwordEdit.requestFocus();
            return;
        } else if (passcodeInfo.getShowScreenName() && strScreenName != null && strScreenName.length() == 0) {
            screenNameEdit.requestFocus();
            return;
        }
        // The dialog is dismissed before the subclass callback runs, so the callback cannot rely
        // on the dialog still being shown.
        dismissAllowingStateLoss();
        onPasswordSubmitted(strPassword, strScreenName);
    }

    public abstract void onPasswordSubmitted(@Nullable String password,
            @Nullable String screenName);

    private void updateConfirmButton() {
        if (confirmButton != null) {
            // If passwordEdit is null the button stays enabled, because none of the checks run.
            boolean shouldEnableConfirm = true;
            if (passwordEdit != null) {
                // The name is required only when it is shown and its edit exists. For example,
                // with both fields shown, a name of "Ann" and an empty passcode, the first test
                // gives true and the second gives false, so the button is disabled.
                shouldEnableConfirm = (!passcodeInfo.getShowScreenName() || screenNameEdit == null || !StringUtils.isEmptyOrNull(
                    screenNameEdit.getText()
                                  .toString()));
                if (shouldEnableConfirm) {
                    shouldEnableConfirm = !passcodeInfo.getShowPassword() || !StringUtils.isEmptyOrNull(passwordEdit.getText()
                                                                                      .toString());
                }
            }
            confirmButton.setEnabled(shouldEnableConfirm);
        }
    }

    /**
     * The click listener set in onResume goes through these static wrappers to reach the private
     * checks.
     */
    public static boolean canSubmit(NamePasscodeDialog namePasscodeDialog) {
        return namePasscodeDialog.isInputValid();
    }

    public static void submitFromDialog(NamePasscodeDialog namePasscodeDialog) {
        namePasscodeDialog.submitInput();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateConfirmButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onCancel(@NonNull DialogInterface dlg) {
        KeyboardUtils.hideKeyboard(getActivity(), confirmButton, 0);
        Bundle args = getArguments();
        boolean isRoomOnly = args != null && args.getBoolean(JOIN_FROM_ROOM_ONLY_KEY);
        if (isRoomOnly) {
            // In room-only mode a cancel hands false and an empty passcode to ZMSpacesZRMgr
            // instead of leaving the meeting.
            ZMSpacesZRMgr.getInstance().enterMeetingPassword(false, "");
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = getActivity();
        // Outside ConfActivity a cancel does nothing beyond hiding the keyboard.
        if (activity instanceof ConfActivity) {
            ConfInstMgr.getInstance().getDefaultConfInst().onUserInputPassword("", "", true);
            MeetingCallHelper.leaveConfAndExit((ConfActivity) activity);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When arguments exist they always win, so savedInstanceState, and the params saved in
        // onSaveInstanceState, are read only when there are no arguments.
        Bundle savedState = savedInstanceState;
        Bundle args = getArguments();
        if (args != null) {
            savedState = args;
        }
        if (savedState != null) {
            ConfJoinParams pc = savedState.getParcelable(NAME_PASSCODE_KEY);
            if (pc != null) {
                passcodeInfo = pc;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.zm_name_password, null, false);
        screenNameEdit = (EditText) v.findViewById(R.id.edtScreenName);
        passwordEdit = (EditText) v.findViewById(R.id.edtPassword);
        TextView txtInstructions = (TextView) v.findViewById(R.id.txtInstructions);
        View panelScreenName = v.findViewById(R.id.panelScreenName);
        View panelPassword = v.findViewById(R.id.panelPassword);

        // Hidden panels keep their edits and watchers, and the checks skip hidden fields through
        // the show flags.
        if (!passcodeInfo.getShowScreenName()) {
            panelScreenName.setVisibility(View.GONE);
        } else {
            if (screenNameEdit != null) {
                screenNameEdit.setText(passcodeInfo.getScreenName());
            }
        }

        if (!passcodeInfo.getShowPassword()) {
            panelPassword.setVisibility(View.GONE);
        }
        boolean bWrong = false;
        if (savedState != null) {
            bWrong = savedState.getBoolean(WRONG_AND_RETRY_KEY, false);
        }
        // Either the params' incorrect flag or the bundle's retry flag switches to the
        // incorrect-passcode text, whatever fields are shown. If neither field is shown, the
        // instructions keep the layout's text.
        if (passcodeInfo.getIncorrectPassword() || bWrong) {
            txtInstructions.setText(R.string.zm_lbl_incorrect_meeting_passcode_171920);
        } else {
            if (passcodeInfo.getShowScreenName() && passcodeInfo.getShowPassword()) {
                txtInstructions.setText(R.string.zm_lbl_name_passcode_instructions_171920);
            } else if (passcodeInfo.getShowScreenName()) {
                txtInstructions.setText(R.string.zm_lbl_name_instructions);
            } else if (passcodeInfo.getShowPassword()) {
                txtInstructions.setText(R.string.zm_lbl_passcode_instructions_171920);
            }
        }

        if (passcodeInfo.getShowScreenName() && screenNameEdit != null) {
            screenNameEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
            screenNameEdit.setOnEditorActionListener(this);
        }

        // The passcode field gets the Go action only when the name is hidden or already prefilled,
        // so that Go there can submit a complete form.
        if (passcodeInfo.getShowPassword()
                && (!passcodeInfo.getShowScreenName()
                || !StringUtils.isEmptyOrNull(passcodeInfo.getScreenName()))) {
            if (passwordEdit != null) {
                passwordEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
                passwordEdit.setOnEditorActionListener(this);
            }
        }

        // Watchers go on both edits even when a panel is hidden, so any change re-runs
        // updateConfirmButton.
        if (screenNameEdit != null) {
            screenNameEdit.addTextChangedListener(this);
        }
        if (passwordEdit != null) {
            passwordEdit.addTextChangedListener(this);
        }

        ZMAlertDialog.Builder builder =
                new ZMAlertDialog.Builder(getActivity()).setCustomViewHidingGap(v)
                        .setTitleVisible(false)
                        .setNegativeButton(R.string.zm_btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int whichButton) {
                                        dialog.cancel();
                                    }
                                })
                        .setPositiveButton(R.string.zm_btn_ok,
                                new DialogInterface.OnClickListener() {

                                    // The real click handling is attached in onResume so the dialog stays open on invalid input.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

        return builder.create();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, @Nullable KeyEvent event) {
        // Returning false for other actions leaves them to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitInput();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast relies on the dialog built in onCreateDialog. The positive button is only
        // available once the dialog is shown, so confirmButton stays null until the first
        // onResume.
        Button button = ((ZMAlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        confirmButton = button;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The validity check is repeated here, so a click never submits a form with an
                    // empty shown field.
                    if (!NamePasscodeDialog.canSubmit(NamePasscodeDialog.this)) {
                        return;
                    }
                    NamePasscodeDialog.submitFromDialog(NamePasscodeDialog.this);
                }
            });
        }
        // Sets the button's first state, since the text watchers fire only when the text changes.
        updateConfirmButton();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current params are saved, but onCreateDialog reads them back only when the fragment
        // has no arguments.
        outState.putParcelable(NAME_PASSCODE_KEY, passcodeInfo);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
