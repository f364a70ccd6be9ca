/*
 * A plain AppCompatTextView that can hold a LinkListener, paired with SpanMovementMethod, a
 * LinkMovementMethod that reads that listener. When a touch lifts over a URLSpan, the movement
 * method offers the span's URL to the listener first. If there is no listener, or it returns
 * false, LinkMovementMethod handles the touch itself. For this to work the view needs both the
 * listener and this movement method set.
 */
package us.zoom.zmsg.markdown;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name RoundedSpanBgTextView.
 */
public class RoundedSpanBgTextView extends AppCompatTextView {

    public RoundedSpanBgTextView(Context context) {
        super(context);
    }

    public RoundedSpanBgTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedSpanBgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clicks and long clicks on the links of the text. */
    public interface LinkListener {
        boolean onLinkClick(@Nullable String link);

        boolean onLinkLongClick(@Nullable String link);
    }

    @Nullable
    private LinkListener mLinkListener;

    public void setmLinkListener(@Nullable LinkListener linkListener) {
        this.mLinkListener = linkListener;
    }

    @Nullable
    public LinkListener getmLinkListener() {
        return mLinkListener;
    }

    /**
     * Link movement that hands a tapped link to the view's link listener; a link the listener does not
     * take (or a view without one) opens as a plain link.
     */
    public static class SpanMovementMethod extends LinkMovementMethod {
        @Nullable
        private static SpanMovementMethod sInstance;

        /**
         * The instance is created on the first call and shared after that. It keeps no per-view
         * state, since the listener is read from the widget on each touch.
         */
        @NonNull
        public static SpanMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new SpanMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && widget instanceof RoundedSpanBgTextView) {
                LinkListener listener = ((RoundedSpanBgTextView) widget).getmLinkListener();
                Layout layout = widget.getLayout();
                if (listener != null && layout != null) {
                    // Turns the touch point into layout coordinates by taking off the padding and
                    // adding the scroll. Example: x 120 with 16 px left padding and no scroll
                    // gives 104.
                    int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                    int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                    int line = layout.getLineForVertical(y);
                    int offset = layout.getOffsetForHorizontal(line, x);
                    URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
                    // Only the first URLSpan at the offset is offered. A true result consumes the
                    // lift, so LinkMovementMethod does not also act on it.
                    if (spans.length > 0 && listener.onLinkClick(spans[0].getURL())) {
                        return true;
                    }
                }
            }
            // Touches other than a lift, and touches on other TextViews, always go to
            // LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
