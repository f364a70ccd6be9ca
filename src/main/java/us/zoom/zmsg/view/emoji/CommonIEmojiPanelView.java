/*
 * Abstract LinearLayout base that stores three values its host gives it: the emoji listener, the
 * compose host and a touch flag. Subclasses read the two protected fields; this class only stores
 * them and never calls them. When the flag is set, the view asks its parent at the start of every
 * gesture to leave the touch stream to it.
 */
package us.zoom.zmsg.view.emoji;

import us.zoom.zmsg.fragment.composebox.ComposeHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import us.zoom.core.interfaces.emoji.EmojiDataListener;

/**
 * Base of the chat emoji panels: holds the listener that picked emojis go to, and can keep the
 * hosting screen from taking the panel's touches (so its own scrolling works inside a sheet).
 */
public abstract class CommonIEmojiPanelView extends LinearLayout {

    @Nullable
    protected EmojiDataListener onCommonEmojiClickListener;
    /**
     * False by default, so the panel behaves like a plain LinearLayout until
     * setDisallowControlActivityTouch(true) is called.
     */
    private boolean disallowControlActivityTouch;
    @Nullable
    protected ComposeHost chain;

    public CommonIEmojiPanelView(Context context) {
        super(context);
    }

    public CommonIEmojiPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonIEmojiPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCommonEmojiClickListener(@Nullable EmojiDataListener listener) {
        this.onCommonEmojiClickListener = listener;
    }

    public void setChain(@Nullable ComposeHost chain) {
        this.chain = chain;
    }

    public void setDisallowControlActivityTouch(boolean disallow) {
        this.disallowControlActivityTouch = disallow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the request because a parent ViewGroup resets the disallow
        // flag when a new gesture begins. Asking once at each down therefore covers the whole
        // gesture, and later moves need no repeat.
        if (disallowControlActivityTouch && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The event is still dispatched as usual; the flag only changes what the parent may
        // intercept, not how this view handles the touch.
        return super.dispatchTouchEvent(ev);
    }
}
