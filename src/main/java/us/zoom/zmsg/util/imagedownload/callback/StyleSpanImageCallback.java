/*
 * Swaps the text range covered by a given StyleSpan for an ImageSpan showing the downloaded
 * drawable. If the span is not yet attached to the view's text, the drawable is posted once to the
 * main thread and tried again. The image lands on a single space at the span start. A leading
 * zero-width space is turned into that space, and any other character gets a space inserted before
 * it. The text is set back on the view whenever it was copied or edited.
 */
package us.zoom.zmsg.util.imagedownload.callback;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class StyleSpanImageCallback extends BaseImageCallback<TextView> {

    /**
     * Limits re-posting to one retry per callback instance.
     */
    private int retryCount = 0;
    /**
     * Sends a posted drawable back into onDrawableReady on the main thread, on a later message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.obj instanceof Drawable) {
                onDrawableReady((Drawable) msg.obj);
            }
        }
    };

    @NonNull
    private final StyleSpan styleSpan;

    public StyleSpanImageCallback(@NonNull TextView view, @NonNull StyleSpan styleSpan) {
        super(view);
        this.styleSpan = styleSpan;
    }

    private void sendDrawableMessage(@NonNull Drawable drawable) {
        Message msg = handler.obtainMessage();
        msg.obj = drawable;
        msg.sendToTarget();
    }

    @Override
    public void onDrawableReady(@NonNull Drawable drawable) {
        TextView textView = viewRef.get();
        if (textView == null) {
            return;
        }
        int iconSize = (int) (textView.getTextSize() * 1.25F);
        drawable.setBounds(0, 0, iconSize, iconSize);
        CharSequence charSequence = textView.getText();
        if (!(charSequence instanceof Spanned)) {
            return;
        }
        int flags = ((Spanned) charSequence).getSpanFlags(styleSpan);
        // getSpanFlags gives 0 when the span is not in the text, so this means the span is not
        // attached yet.
        if (flags <= 0) {
            if (retryCount < 1) {
                sendDrawableMessage(drawable);
                retryCount++;
            }
            return;
        }
        boolean handled = false;
        Spannable spannable;
        // Text that is Spanned but not Spannable is copied, so it must be set back on the view.
        if (charSequence instanceof Spannable) {
            spannable = (Spannable) charSequence;
        } else {
            spannable = new SpannableStringBuilder(charSequence);
            handled = true;
        }
        int start = spannable.getSpanStart(styleSpan);
        int end = spannable.getSpanEnd(styleSpan);
        flags = spannable.getSpanFlags(styleSpan);
        spannable.removeSpan(styleSpan);
        // Example: for a span over "abc" at 5..8, a space is inserted at 5 and the image covers
        // 5..6, with "abc" shifted right and still visible. If the first character is already a
        // space, the image covers the whole original range.
        char firstChar = spannable.charAt(start);
        if (firstChar != ' ') {
            // The cast is valid in both branches: the Editable is edited in place, and
            // SpannableStringBuilder implements Editable.
            if (charSequence instanceof Editable) {
                spannable = (Editable) charSequence;
            } else {
                spannable = new SpannableStringBuilder(charSequence);
            }
            if (firstChar == '\u200b') {
                ((Editable) spannable).replace(start, start + 1, " ");
            } else {
                ((Editable) spannable).insert(start, " ");
            }
            end = start + 1;
            handled = true;
        }
        // Reuses the flags read from the StyleSpan before it was removed.
        spannable.setSpan(new ImageSpan(drawable), start, end, flags);
        if (handled) {
            textView.setText(spannable);
        }
    }
}
