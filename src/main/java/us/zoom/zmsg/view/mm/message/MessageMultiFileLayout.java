package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name MessageMultiFileLayout.
 */
public class MessageMultiFileLayout extends LinearLayout {

    public MessageMultiFileLayout(Context context) {
        super(context);
    }

    public MessageMultiFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMultiFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
