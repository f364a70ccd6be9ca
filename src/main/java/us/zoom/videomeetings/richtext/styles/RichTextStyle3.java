/*
 * Declares what each rich-text style provides: applying itself to a range of an Editable, binding
 * a button, and reporting its editor, button and checked state.
 */
package us.zoom.videomeetings.richtext.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RichTextStyle3 {

    void applyStyle(@NonNull Editable e, int selectionStart, int selectionEnd) throws Exception;

    void setupView(@NonNull ImageView view);

    @Nullable
    EditText getEditText();

    @Nullable
    ImageView getImageView();

    boolean getIsChecked();

    void setChecked(boolean b);
}
