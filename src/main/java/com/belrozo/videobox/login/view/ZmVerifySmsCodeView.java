package com.belrozo.videobox.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.libtools.utils.KeyboardUtils;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmVerifySmsCodeView: one numeric field
 * for the code sent by SMS, which tells its listener once all digits are in.
 */
public class ZmVerifySmsCodeView extends LinearLayout {

    /** Told the whole code once all digits are entered. */
    public interface SmsCodeListener {
        void onInputComplete(String code);
    }

    private static final int CODE_LENGTH = 6;

    private EditText codeInput;
    @Nullable
    private SmsCodeListener mVerifyCodeListener;
    private boolean enableParseText = false;

    public ZmVerifySmsCodeView(Context context) {
        super(context);
        init(context);
    }

    public ZmVerifySmsCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZmVerifySmsCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        codeInput.setLongClickable(false);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && mVerifyCodeListener != null) {
                    mVerifyCodeListener.onInputComplete(s.toString());
                }
            }
        });
        addView(codeInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setmVerifyCodeListener(@Nullable SmsCodeListener listener) {
        mVerifyCodeListener = listener;
    }

    /** The code entered so far. */
    @NonNull
    public String getVerifyCode() {
        Editable text = codeInput.getText();
        return text == null ? "" : text.toString();
    }

    /** Clears the entered code. */
    public void resetCode() {
        codeInput.setText("");
    }

    /** Puts the focus (and the keyboard) on the code field. */
    public void focusInput() {
        codeInput.requestFocus();
        KeyboardUtils.showSoftKeyboard(getContext(), codeInput, 0);
    }

    /** Whether a code may be pasted into the field (long press). */
    public void setEnableParseText(boolean enable) {
        enableParseText = enable;
        codeInput.setLongClickable(enable);
    }

    public boolean isEnableParseText() {
        return enableParseText;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        codeInput.setEnabled(enabled);
    }
}
