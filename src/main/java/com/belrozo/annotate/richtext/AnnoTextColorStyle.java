/*
 * Applies a picked text colour to the current selection. onPickColor records the colour, marks the
 * style checked and passes the selection with that colour to the inherited applyNewStyle. The
 * no-argument newSpan reuses the stored colour, and featureChangedHook overwrites it. setSpan does
 * nothing here, so colouring goes through onPickColor.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.AnnoTextColorSpan;

public class AnnoTextColorStyle extends AnnoRichTextBaseDynamicStyle<AnnoTextColorSpan> {
    /**
     * Colour for spans made by the no-argument newSpan; set by onPickColor and featureChangedHook.
     */
    private int mColor;

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {

    }

    public void onPickColor(int color, boolean hidePanel) {
        mChecked = true;
        mColor = color;
        TextView editText = mEditText;
        if (editText != null) {
            Editable spannable = editText.getEditableText();
            int selectStart = editText.getSelectionStart();
            int selectEnd = editText.getSelectionEnd();
            // A bare cursor has equal ends, such as 5 and 5, and still passes; a reversed range is
            // skipped.
            if (selectEnd >= selectStart) {
                applyNewStyle(spannable, selectStart, selectEnd, color);
            }
        }
    }

    @Override
    @Nullable
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public AnnoTextColorSpan newSpan(int style) {
        return new AnnoTextColorSpan(style);
    }

    @Override
    public AnnoTextColorSpan newSpan() {
        return new AnnoTextColorSpan(mColor);
    }

    @Override
    public void featureChangedHook(int style) {
        mColor = style;
    }
}
