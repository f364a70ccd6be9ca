package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.TextColorSpan;

/**
 * Text color style: the picked color goes on the selection as a TextColorSpan. The toolbar item
 * opens the color popup itself, so the button gets no click handler here.
 */
public class TextColorStyle extends SpanStyle<TextColorSpan> {

    @ColorInt
    private int color;

    public TextColorStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
    }

    @Override
    public void setupView(@NonNull ImageView view) {
    }

    @NonNull
    @Override
    public TextColorSpan createSpan() {
        return new TextColorSpan(color);
    }

    @NonNull
    @Override
    public TextColorSpan createSpanOfType(int s) {
        return new TextColorSpan(s);
    }

    @Override
    public void setStyleType(int styleType) {
        // The type of a color span is its color.
        color = styleType;
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return view;
    }

    @Nullable
    @Override
    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** Colors the selection; -1 (no color) removes the text color from it. */
    public void applyColor(@ColorInt int color, boolean isTextColor) {
        this.color = color;
        if (editText == null) {
            return;
        }
        Editable editable = editText.getEditableText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (color == -1) {
            checked = false;
            removeSpans(editable, start, end, TextColorSpan.class);
        } else {
            checked = true;
            applyStyleOfType(editable, start, end, color);
        }
    }
}
