/*
 * A LinearLayout subclass with no behavior of its own, so layouts can name this class as their
 * element and get a plain vertical or horizontal container.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMScheduledMessageBannerView.
 */
public class ZMScheduledMessageBannerView extends LinearLayout {

    public ZMScheduledMessageBannerView(Context context) {
        super(context);
    }

    public ZMScheduledMessageBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constructor used for inflation with a default style; each constructor passes its
     * arguments unchanged to the matching LinearLayout constructor.
     */
    public ZMScheduledMessageBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
