/*
 * Keeps a current font type and applies it as FontSizeSpan to the bound edit text's selected range
 * when a font is picked. mType is the state shared by onFontPicker, featureChangedHook and
 * newSpan(), so whichever set it last decides the type of new spans. changeSpanInsideStyle
 * reapplies a span only when its type differs from mType.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.FontPickerWindow;
import us.zoom.proguard.FontSizeSpan;
import us.zoom.proguard.OnFontPickerListener;

public class AnnoFontSizeStyle extends AnnoRichTextBaseDynamicStyle<FontSizeSpan> implements OnFontPickerListener {

    private FontPickerWindow mFontPickerWindow;
    /**
     * Starts at 1; onFontPicker and featureChangedHook overwrite it, and newSpan() reads it.
     */
    private int mType = 1;

    @Override
    public void onFontPicker(int fontType) {
        setChecked(true);
        mType = fontType;
        if (mEditText != null) {
            Editable editable = mEditText.getEditableText();
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // With a collapsed selection (end == start) only the type is recorded, so it applies
            // to spans created later rather than to existing text.
            if (end > start) {
                this.applyNewStyle(editable, start, end, fontType);
            }
        }
    }

    @Override
    public void changeSpanInsideStyle(Editable editable, int start, int end, FontSizeSpan span) {
        int type = span.getFontType();
        // Returning early avoids replacing a span that already has the current type.
        if (type == mType) {
            return;
        }
        applyNewStyle(editable, start, end, mType);
    }

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {

    }

    @Override
    @Nullable
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public FontSizeSpan newSpan(int type) {
        return new FontSizeSpan(type);
    }

    @Override
    public FontSizeSpan newSpan() {
        return new FontSizeSpan(mType);
    }

    @Override
    public void featureChangedHook(int features) {
        mType = features;
    }
}
