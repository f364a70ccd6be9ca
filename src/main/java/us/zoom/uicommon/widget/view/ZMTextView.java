package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's text view.
 */
public class ZMTextView extends AppCompatTextView {

    public ZMTextView(Context context) {
        super(context);
    }

    public ZMTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Decides, per URL, how a link in the text is drawn and whether a tap on it is handled. */
    public interface LinkCallback {
        /** Whether the URL is drawn in the link colour. */
        boolean isLink(String url);

        /** Whether a tap on the URL opens it. */
        boolean shouldHandleUrl(String url);
    }

    /** Told when a link in the text is tapped or long-pressed. */
    public interface OnClickLinkListener {
        /** Returns whether the long press was handled. */
        boolean onLongClickLink(String url);

        void onClickLink(String url);
    }

    @Nullable
    private OnClickLinkListener onClickLinkListener;

    public void setOnClickLinkListener(@Nullable OnClickLinkListener listener) {
        this.onClickLinkListener = listener;
        if (listener != null) {
            setMovementMethod(LinkClickMovementMethod.getInstance());
        }
    }

    @Nullable
    public OnClickLinkListener getOnClickLinkListener() {
        return onClickLinkListener;
    }

    /**
     * Link taps on a ZMTextView go to its OnClickLinkListener (when it has one) instead of opening
     * the link; other text views open links as LinkMovementMethod does.
     */
    public static class LinkClickMovementMethod extends LinkMovementMethod {

        @Nullable
        private static LinkClickMovementMethod instance;

        public static LinkClickMovementMethod getInstance() {
            if (instance == null) {
                instance = new LinkClickMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && widget instanceof ZMTextView) {
                OnClickLinkListener listener = ((ZMTextView) widget).getOnClickLinkListener();
                URLSpan span = findLink(widget, buffer, event);
                if (listener != null && span != null) {
                    listener.onClickLink(span.getURL());
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        @Nullable
        private static URLSpan findLink(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
