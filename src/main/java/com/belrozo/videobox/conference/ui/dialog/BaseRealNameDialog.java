/*
 * The fragment builds its form in code as one vertical LinearLayout and keeps the inputs and the
 * get-code button in fields for the click handlers. Get code and Verify read the trimmed texts,
 * check them, and call the SDK real-name helper. The answers arrive through the two public
 * callbacks. A false return from the helper is fed into the same callbacks as -1, so local and
 * engine failures show the same messages. Leave and a successful verification close the dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.internal.jni.helper.ZoomMeetingSDKRealNameHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Real-name verification before taking part in the meeting: the user enters a phone number, asks
 * for an SMS code, and verifies with it; leaving cancels the verification and the meeting.
 */
public abstract class BaseRealNameDialog extends BaseDialogFragment {

    /**
     * All view fields are null until onCreateView runs; each use goes through a null check or
     * textOf.
     */
    @Nullable
    private TextView messageText;
    @Nullable
    private EditText countryCodeEdit;
    @Nullable
    private EditText phoneEdit;
    @Nullable
    private EditText codeEdit;
    /**
     * Disabled while a code request is pending; onRequestRealNameAuthSms enables it again.
     */
    @Nullable
    private Button getCodeButton;

    @NonNull
    public abstract String getLogTag();

    public BaseRealNameDialog() {
        // With cancelable off, back presses and outside taps don't close the dialog, so the user
        // has to verify or leave.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText(R.string.zm_real_name_title);
        root.addView(title);

        countryCodeEdit = new EditText(context);
        countryCodeEdit.setHint(R.string.zm_real_name_country_code_hint);
        countryCodeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(countryCodeEdit);

        phoneEdit = new EditText(context);
        phoneEdit.setHint(R.string.zm_real_name_phone_hint);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneEdit);

        getCodeButton = new Button(context);
        getCodeButton.setText(R.string.zm_real_name_get_code);
        getCodeButton.setOnClickListener(v -> requestCode());
        root.addView(getCodeButton);

        codeEdit = new EditText(context);
        codeEdit.setHint(R.string.zm_real_name_code_hint);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(codeEdit);

        messageText = new TextView(context);
        // Hidden until showMessage gets non-empty text.
        messageText.setVisibility(View.GONE);
        root.addView(messageText);

        Button verifyButton = new Button(context);
        verifyButton.setText(R.string.zm_real_name_verify);
        verifyButton.setOnClickListener(v -> verify());
        root.addView(verifyButton);

        Button leaveButton = new Button(context);
        leaveButton.setText(R.string.zm_real_name_leave);
        leaveButton.setOnClickListener(v -> {
            // The helper cancels the verification and leaves the meeting, then the dialog closes.
            ZoomMeetingSDKRealNameHelper.getInstance().cancelAndLeaveMeeting();
            dismiss();
        });
        root.addView(leaveButton);
        return root;
    }

    @NonNull
    private static String textOf(@Nullable EditText edit) {
        // A missing view or text gives an empty string, and surrounding whitespace is stripped, so
        // a field of only spaces counts as empty.
        return edit == null || edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    private void requestCode() {
        String countryCode = textOf(countryCodeEdit);
        String phone = textOf(phoneEdit);
        // Both the country code and the phone number are needed; if either is empty, the phone
        // hint is shown as the message and no request goes out.
        if (StringUtils.isEmptyOrNull(countryCode) || StringUtils.isEmptyOrNull(phone)) {
            showMessage(getString(R.string.zm_real_name_phone_hint));
            return;
        }
        // Disabling the button blocks repeated requests until an answer comes back.
        if (getCodeButton != null) {
            getCodeButton.setEnabled(false);
        }
        // If retrieve returns false, -1 goes through the answer callback, which shows the failure
        // text and enables the button again.
        if (!ZoomMeetingSDKRealNameHelper.getInstance().retrieve(countryCode, phone)) {
            onRequestRealNameAuthSms(-1);
        }
    }

    private void verify() {
        String countryCode = textOf(countryCodeEdit);
        String phone = textOf(phoneEdit);
        String code = textOf(codeEdit);
        // Only the phone number and the code are checked here; the country code is passed to
        // verify as it is, even when empty.
        if (StringUtils.isEmptyOrNull(phone) || StringUtils.isEmptyOrNull(code)) {
            showMessage(getString(R.string.zm_real_name_code_hint));
            return;
        }
        // If verify returns false, -1 with no info is reported, so the generic verify-failed
        // message is shown.
        if (!ZoomMeetingSDKRealNameHelper.getInstance().verify(countryCode, phone, code)) {
            onConfirmVerifyMeetingInfoResult(-1, null);
        }
    }

    private void showMessage(@Nullable String message) {
        if (messageText == null) {
            return;
        }
        messageText.setText(message);
        // Null or empty text hides the message view rather than leaving a blank line.
        messageText.setVisibility(StringUtils.isEmptyOrNull(message) ? View.GONE : View.VISIBLE);
    }

    /** The engine answered the SMS code request (0: the code was sent). */
    public void onRequestRealNameAuthSms(int result) {
        // An answer can arrive after the fragment is removed, and getString needs an attached
        // fragment, so such answers are dropped.
        if (!isAdded()) {
            return;
        }
        if (result == 0) {
            showMessage(getString(R.string.zm_real_name_code_sent));
        } else {
            showMessage(getString(R.string.zm_real_name_code_failed));
        }
        // Enabled again on any result, so the user can ask for another code after either success
        // or failure.
        if (getCodeButton != null) {
            getCodeButton.setEnabled(true);
        }
    }

    /** The engine answered the verification (0: verified, the dialog closes). */
    public void onConfirmVerifyMeetingInfoResult(int resultCode, @Nullable String resultInfo) {
        if (!isAdded()) {
            return;
        }
        if (resultCode == 0) {
            dismiss();
            return;
        }
        // The engine's own text is preferred; for example, resultCode -1 with null info shows the
        // generic verify-failed string instead.
        showMessage(StringUtils.isEmptyOrNull(resultInfo) ? getString(R.string.zm_real_name_verify_failed) : resultInfo);
    }
}
