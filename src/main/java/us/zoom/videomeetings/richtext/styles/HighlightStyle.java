/*
 * Applies a background color to the selected text, with the color itself used as the span type.
 * applyColor stores the color and passes the selection, put in order, to
 * SpanStyle.applyStyleOfType, which merges or splits the neighboring color spans. No click handler
 * is set, because setupView is empty and the constructor never calls it.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.richtext.spans.BackgroundColorStyle;
import com.belrozo.annotate.MessageFormatHelper;

public class HighlightStyle extends SpanStyle<BackgroundColorStyle> {

    /**
     * The color that createSpan uses; applyColor and setStyleType set it.
     */
    @ColorInt
    private int color;

    @Override
    public void setupView(@NonNull ImageView view) {
    }

    @NonNull
    @Override
    public BackgroundColorStyle createSpan() {
        return new BackgroundColorStyle(color);
    }

    @NonNull
    @Override
    public BackgroundColorStyle createSpanOfType(int s) {
        // The type argument is taken as the color.
        return new BackgroundColorStyle(s);
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return view;
    }

    @Override
    public void setStyleType(int styleType) {
        color = styleType;
    }

    public void applyColor(final int color, boolean isTextColor) {
        LogHelper.e("ZMRichText", MessageFormatHelper.concat("isTextColor: ", isTextColor));
        // Sets the field directly, so the button's selected state is not updated. All the work
        // below runs only when a button is bound; without one the color is not applied.
        checked = true;
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {

                    }
                }
            });
            // Stored before applyStyleOfType runs, because its merge branch builds the span with
            // createSpan, which reads this field.
            this.color = color;
            if (editText != null) {
                Editable editable = editText.getEditableText();
                int startPos = editText.getSelectionStart();
                int endPos = editText.getSelectionEnd();
                // A reversed selection (start after end) is put into order.
                this.applyStyleOfType(editable, Math.min(startPos, endPos), Math.max(startPos, endPos), color);
            }
        }
    }

    @Override
    public EditText getEditText() {
        return this.editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public HighlightStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
    }
}
