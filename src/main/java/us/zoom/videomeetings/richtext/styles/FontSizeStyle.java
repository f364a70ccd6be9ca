/*
 * Keeps the size type that the next span will carry and leaves applying spans to SpanStyle.
 * setStyleType must run before createSpan for any size other than medium, while createSpanOfType
 * ignores the stored type.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.TextSizeSpan;

/**
 * Font size style: the chosen size type (TextSizeSpan.TYPE_SMALL, _MEDIUM, _LARGE) goes on the
 * selection as a TextSizeSpan.
 */
public class FontSizeStyle extends SpanStyle<TextSizeSpan> {

    /**
     * Medium until setStyleType changes it.
     */
    private int sizeType = TextSizeSpan.TYPE_MEDIUM;

    public FontSizeStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
    }

    /**
     * Left empty, and the constructor stores the view without calling this.
     */
    @Override
    public void setupView(@NonNull ImageView view) {
    }

    @NonNull
    @Override
    public TextSizeSpan createSpan() {
        return new TextSizeSpan(sizeType);
    }

    @NonNull
    @Override
    public TextSizeSpan createSpanOfType(int s) {
        return new TextSizeSpan(s);
    }

    @Override
    public void setStyleType(int styleType) {
        sizeType = styleType;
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
}
