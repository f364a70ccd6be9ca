/*
 * Collects a host key in an alert dialog and allows submission only when the trimmed input is 6 to
 * 10 characters that parse as a long. The text field is wired up in onCreateDialog, but the
 * positive button's real click handler is attached in onResume, where the button is fetched from
 * the created dialog. Each text change re-runs the check through afterTextChanged and
 * updateSubmitButton, which enables or disables that button. Both the button and the keyboard GO
 * action run the same check before calling the subclass's onSubmit, which reads hostKeyInput.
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

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class EnterHostKeyBaseDialog extends BaseDialogFragment implements TextView.OnEditorActionListener, TextWatcher {
    /**
     * Positive button of the dialog; it stays null until onResume fetches it, so
     * updateSubmitButton does nothing before then.
     */
    @Nullable
    private Button submitButton = null;
    /**
     * Bundle key under which EnterHostKeyDialog.showEnterDialog stores the host name.
     */
    @NonNull
    protected static String hostNameArgKey = "arg_host_name";
    /**
     * Assigned in onCreateDialog from the inflated layout and read by subclasses in onSubmit, so
     * it is null until the dialog has been created.
     */
    protected EditText hostKeyInput;

    /**
     * Returns false for a missing field, for empty text, or for a trimmed length outside 6..10,
     * and then requires Long.parseLong to accept the text. For example, "12345" fails on length,
     * "12a456" fails the parse, and "1234567" passes. Ten digits always fit in a long, so the
     * parse fails only on characters that are neither digits nor a leading sign.
     */
    private boolean isInputValid() {
        if (hostKeyInput == null) {
            return false;
        }
        String strText = EditTextUtils.getTrimmedText(hostKeyInput);
        if (StringUtils.isEmptyOrNull(strText)) {
            return false;
        }
        if (strText.length() < 6 || strText.length() > 10) {
            return false;
        }
        try {
            Long.parseLong(strText);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * The enabled state always mirrors isInputValid; this runs on every text change and once from
     * onResume.
     */
    private void updateSubmitButton() {
        if (submitButton == null) {
            return;
        }
        if (isInputValid()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Static entry point that lets the button's anonymous click listener run the same private
     * check.
     */
    public static boolean checkInput(EnterHostKeyBaseDialog target) {
        return target.isInputValid();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View claimHost = inflater.inflate(R.layout.zm_enter_hostkey, null, false);

        hostKeyInput = claimHost.findViewById(R.id.txtHostKey);
        if (hostKeyInput != null) {
            // The GO option makes the keyboard's action key report IME_ACTION_GO to
            // onEditorAction; the dialog also listens for text changes on the same field.
            hostKeyInput.setImeOptions(EditorInfo.IME_ACTION_GO);
            hostKeyInput.setOnEditorActionListener(this);
            hostKeyInput.addTextChangedListener(this);
            hostKeyInput.requestFocus();
        }
        return new ZMAlertDialog.Builder(getActivity())
                .setInteractable(true)
                .setTitleResource(R.string.zm_title_enter_hostkey)
                .setCustomViewHidingGap(claimHost)
                .setPositiveButton(R.string.zm_btn_claim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //The real click action in onResume
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, @Nullable KeyEvent event) {
        // The GO action submits only after the isInputValid check that the button applies.
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        // Returning true on invalid input consumes the GO key, so no other handler acts on it and
        // onSubmit is not called.
        if (!isInputValid()) {
            return true;
        }
        onSubmit();
        return true;
    }

    /**
     * Called only after the input has passed isInputValid; implementations decide what to do with
     * the key and whether to dismiss.
     */
    public abstract void onSubmit();

    @Override
    public void onResume() {
        super.onResume();
        // The button is read from the dialog the fragment has already created; the cast relies on
        // that dialog being the ZMAlertDialog built in onCreateDialog.
        submitButton = ((ZMAlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        if (submitButton != null) {
            // Replaces the listener given through the builder, so clicks go through this
            // check-then-submit path.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!checkInput(EnterHostKeyBaseDialog.this)) {
                        return;
                    }
                    onSubmit();
                }
            });
        }
        // Sets the initial enabled state, because afterTextChanged fires only once the text
        // actually changes.
        updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit, so the button's state follows the text as it is typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }
}
