package us.zoom.proguard;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A rich-text style bound to the editor whose text it styles.
 */
public interface IAnnoRichTextBaseStyle {

    @Nullable
    AppCompatEditText getEditText();
}
