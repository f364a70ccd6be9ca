/*
 * A horizontal input row that accepts either an email address or a phone number and shows or hides
 * a prefix view depending on which one the typed text looks like. A TextWatcher on the inner
 * EditText classifies the trimmed text after every edit, strips a leading plus from digit-only
 * input, and then passes the result to the registered listener. The public methods delegate to the
 * inner EditText, which initView inflates and wires up from every constructor.
 */
package com.belrozo.videobox.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.dialog.EditTextUtils;

import us.zoom.videomeetings.R;

public class ZMPhoneEmailInputView extends LinearLayout {

    public interface TextChangedListener {
        void onInputTextChanged(String text);
    }

    private TextView prefixView;

    private EditText inputView;

    /**
     * Guards afterTextChanged against re-entry. The setText call that strips a leading plus fires
     * the watcher again, and this flag makes that nested call return at once without notifying.
     */
    private boolean ignoringTextChange = false;

    @Nullable
    private String textBeforeChange = "";

    private @Nullable
    TextChangedListener textListener;

    @NonNull
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (ignoringTextChange) {
                return;
            }

            ignoringTextChange = true;
            // Classification uses the trimmed text, so surrounding spaces break neither the email
            // match nor the digit pattern. The field itself keeps those spaces unless the plus
            // branch below rewrites it.
            String newText = editable.toString().trim();
            if (isEmailAddress(newText)) {
                prefixView.setVisibility(View.GONE);
            } else if (newText.matches("^\\+?\\d+$")) {
                if (newText.startsWith("+")) {
                    newText = newText.substring(1);
                    inputView.setText(newText);
                    // Moves the cursor to the end of the shortened text, so typing continues after
                    // the last digit.
                    inputView.setSelection(newText.length());
                }
                prefixView.setVisibility(View.VISIBLE);
            } else {
                prefixView.setVisibility(View.GONE);
            }
            // The flag is cleared before the listener runs, so any edit the listener makes to the
            // field is classified again.
            ignoringTextChange = false;

            // The listener receives the trimmed and plus-stripped text, not the raw field content.
            if (textListener != null) {
                textListener.onInputTextChanged(newText);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            textBeforeChange = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    };

    public ZMPhoneEmailInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZMPhoneEmailInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ZMPhoneEmailInputView(Context context) {
        super(context);
        initView(context);
    }

    @NonNull
    public String getRealText() {
        // Falls back to an empty string when the EditText reports no text; otherwise the value
        // comes from EditTextUtils.getTrimmedText.
        String text = inputView.getText() != null ?
                EditTextUtils.getTrimmedText(inputView) : "";
        return isEmailAddress(text) ? text : text;

    }

    public Editable getText() {
        return inputView.getText();
    }

    public EditText getEditText() {
        return inputView ;
    }

    public void setText(String text) {
        inputView.setText(text);
    }

    public void setHint(int resId) {
        inputView.setHint(resId);
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops
     * notifications.
     */
    public void setPhoneEmailTextChangedListener(TextChangedListener listener) {
        textListener = listener;
    }

    public boolean requestInputFocus() {
        return inputView.requestFocus();
    }

    public void setSelection2(int start, int stop ) {
        inputView.setSelection(start, stop);
    }

    private boolean isEmailAddress(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // attachToRoot is true, so the inflated prefix and input views become children of this
        // layout and can be found by id just below.
        LayoutInflater.from(context).inflate(R.layout.zm_signin_phone_email_view, this, true);
        prefixView = findViewById(R.id.prefixView);
        inputView = findViewById(R.id.inputView);
        // Plain text input lets the same field take letters for emails and digits for phones.
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        // The watcher is attached after both views are assigned, because its callback dereferences
        // prefixView and inputView.
        inputView.addTextChangedListener(textWatcher);
    }
}
