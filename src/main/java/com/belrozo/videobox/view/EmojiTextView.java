package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import us.zoom.core.interfaces.emoji.EmojiLoader;

/**
 * A text view that runs its text through formatEmojiSequence before showing it, and formats it
 * again when the emoji data it registered for (descriptionText) changes. Before the text is drawn,
 * drawQuoteBorder may paint behind it; textLayout is the layout of the current draw.
 */
public class EmojiTextView extends AppCompatTextView {

    @Nullable
    protected Layout textLayout;

    @NonNull
    protected final EmojiLoader descriptionText = new EmojiLoader() {
        @Override
        public void onDestroy() {
            reformatText();
        }

        @Override
        public void onStart() {
            reformatText();
        }

        @Override
        public void onStop() {
            reformatText();
        }
    };

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence formatted = formatEmojiSequence(getTextSize(), text, false);
        super.setText(formatted != null ? formatted : text, type);
    }

    private void reformatText() {
        CharSequence text = getText();
        CharSequence formatted = formatEmojiSequence(getTextSize(), text, true);
        super.setText(formatted != null ? formatted : text, BufferType.NORMAL);
    }

    /**
     * Returns the text to show for sequence at the given text size; forced asks for parsing again
     * even where the text was parsed before. This view shows text as it is.
     */
    @Nullable
    public CharSequence formatEmojiSequence(float f, CharSequence charSequence, boolean flag) {
        return charSequence;
    }

    /**
     * Paints quote backgrounds behind the text; start and end are text offsets, left and width
     * the horizontal extent. This view paints none.
     */
    public void drawQuoteBorder(@NonNull Canvas canvas, int start, int left, int end, int width, @NonNull Paint paint) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textLayout = getLayout();
        CharSequence text = getText();
        drawQuoteBorder(canvas, 0, getPaddingLeft(), text == null ? 0 : text.length(),
                getWidth() - getPaddingLeft() - getPaddingRight(), getPaint());
        super.onDraw(canvas);
    }
}
