/*
 * Extends LinearLayout without adding behaviour; each of its three constructors passes its
 * arguments straight to the parent.
 */
package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name MMShareInputView.
 */
public class MMShareInputView extends LinearLayout {

    public MMShareInputView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the XML attributes.
     */
    public MMShareInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMShareInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
