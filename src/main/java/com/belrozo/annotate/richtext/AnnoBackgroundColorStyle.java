/*
 * Stores a chosen background colour and applies it to the current selection. onPickColor marks the
 * style checked, records the colour and passes the selection to applyNewStyle. featureChangedHook
 * also replaces the stored colour, and newSpan() builds its span from that colour.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BackgroundColorSpan;
import us.zoom.proguard.StringFormatUtil;

public class AnnoBackgroundColorStyle extends
        AnnoRichTextBaseDynamicStyle<BackgroundColorSpan> {

    @ColorInt
    private int mColor;

    public void onPickColor(@ColorInt int newColor, boolean isTextColor) {
        ZMLog.i("ZMRichText", StringFormatUtil.concat("isTextColor: ", isTextColor));
        mChecked = true;
        mColor = newColor;
        if (mEditText != null) {
            Editable editable = mEditText.getEditableText();
            int start  = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // A bare caret, where start equals end, still reaches applyNewStyle with an empty
            // range.
            if (end >= start) {
                applyNewStyle(editable, start, end, newColor);
            }
        }
    }

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {

    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public BackgroundColorSpan newSpan() {
        return new BackgroundColorSpan(mColor);
    }

    @Override
    public BackgroundColorSpan newSpan(int type) {
        // The type argument is used directly as the colour value.
        return new BackgroundColorSpan(type);
    }

    @Override
    public void featureChangedHook(int type) {
        mColor = type;
    }
}
