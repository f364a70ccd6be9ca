/*
 * Emoji text view that paints rounded backgrounds behind quoted blocks and ties emoji listener
 * registration to window attachment. drawQuoteBorder finds every QuoteBorderSpan in the current
 * text, marks each span invisible, and draws one rounded rectangle per span, placed using the
 * view's full text layout. Emoji formatting is handed to EmojiFormatHelper, and the
 * descriptionText listener is added on attach and removed on detach.
 */
package us.zoom.zmsg.view.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiFormatHelper;
import com.belrozo.videobox.emoji.EmojiListenerManager;
import com.belrozo.videobox.view.EmojiTextView;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;

public class CommonEmojiTextView extends EmojiTextView {
    public CommonEmojiTextView(Context context) {
        super(context);
    }

    public CommonEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when at least one QuoteBorderSpan overlaps start to end; a null result from getSpans
     * counts as none.
     */
    private boolean hasQuoteSpans(@NonNull Spanned spanned, int start, int end) {
        QuoteBorderSpan[] spans = spanned.getSpans(start, end, QuoteBorderSpan.class);
        return spans != null && spans.length > 0;
    }

    @Override
    public void drawQuoteBorder(@NonNull Canvas canvas, int start, int left, int end, int width, @NonNull Paint paint) {
        // Without the full text's layout there is no line to anchor a border to, so nothing is
        // drawn.
        if (this.textLayout == null) {
            return;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(QuoteBorderSpan.CORNER_RADIUS);

        if (UiUtils.isNightModeActive()) {
            drawable.setColor(0xFFC2C5CA);
        } else {
            drawable.setColor(0xFFC2C5CA);
        }

        CharSequence text = this.getText();
        // Plain text carries no spans, so only Spanned text is decorated.
        if (!(text instanceof Spanned)) {
            return;
        }

        Spanned spanned = (Spanned) text;
        QuoteBorderSpan[] spans = spanned.getSpans(0, spanned.length(), QuoteBorderSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }

        // Each span in the text gets its own rectangle, running horizontally from left to left +
        // width.
        for (QuoteBorderSpan span : spans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            span.setVisible(false);

            CharSequence subSequence = spanned.subSequence(spanStart, spanEnd);
            // Each span is laid out on its own, then shifted down to the top of the line where the
            // span starts in the full text.
            StaticLayout layout = new StaticLayout(subSequence, this.getPaint(), this.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            int spanTop = this.textLayout.getLineTop(this.textLayout.getLineForOffset(spanStart));
            // Example: a span starting on a line whose top in the full layout is 120 px, with a
            // sub-layout whose first line top is 0 and whose height is 60, gets vertical bounds
            // 120 to 180.
            int lineTop = layout.getLineTop(0) + spanTop;
            drawable.setBounds(left, lineTop, left + width, layout.getHeight() + lineTop);
            drawable.draw(canvas);
        }
    }

    @Override
    @Nullable
    public CharSequence formatEmojiSequence(float f, CharSequence charSequence, boolean flag) {
        return EmojiFormatHelper.formatEmojiSequence(f, charSequence, flag);
    }

    @Override
    public void onAttachedToWindow() {
        // Registered before super.onAttachedToWindow and removed in onDetachedFromWindow, so the
        // listener stays registered only while the view is attached.
        EmojiListenerManager.addListener(this.descriptionText);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        EmojiListenerManager.removeListener(this.descriptionText);
        super.onDetachedFromWindow();
    }
}
