/*
 * Adds nothing to AppCompatTextView: all three constructors forward their arguments unchanged. The
 * view therefore behaves exactly like an AppCompatTextView built from the same context and
 * attributes.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name ZMSimpleEmojiTextView.
 */
public class ZMSimpleEmojiTextView extends AppCompatTextView {

    public ZMSimpleEmojiTextView(Context context) {
        super(context);
    }

    public ZMSimpleEmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSimpleEmojiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
