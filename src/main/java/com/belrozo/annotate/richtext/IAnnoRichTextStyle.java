/*
 * Adds to the base style contract a setSpan call that acts on a given edit text.
 */
package com.belrozo.annotate.richtext;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.IAnnoRichTextBaseStyle;

public interface IAnnoRichTextStyle extends IAnnoRichTextBaseStyle {
    void setSpan(@NonNull AppCompatEditText editText);
}
