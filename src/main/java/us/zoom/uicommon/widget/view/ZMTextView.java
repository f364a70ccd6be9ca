package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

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
}
