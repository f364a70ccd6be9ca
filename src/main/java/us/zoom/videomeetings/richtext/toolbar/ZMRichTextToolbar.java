package us.zoom.videomeetings.richtext.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMRichTextToolbar.
 */
public class ZMRichTextToolbar extends LinearLayout {

    public ZMRichTextToolbar(Context context) {
        super(context);
    }

    public ZMRichTextToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMRichTextToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
