/*
 * An AppCompatEditText that adds no behavior of its own. All three constructors pass the context,
 * attributes and default style attribute straight to the parent, so XML inflated under this class
 * name works as a plain edit text.
 */
package us.zoom.zimmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's plain AppCompatEditText for the layouts that name ZmIMEmojiEditText.
 */
public class ZmIMEmojiEditText extends AppCompatEditText {

    public ZmIMEmojiEditText(Context context) {
        super(context);
    }

    public ZmIMEmojiEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmIMEmojiEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
