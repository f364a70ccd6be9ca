package us.zoom.proguard;

import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * A rich-text style bound to the editor whose text it styles.
 */
public interface IAnnoRichTextBaseStyle {

    @Nullable
    EditText getEditText();
}
