package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Base of the voice message panel; the team chat and meeting chat panels extend it.
 */
public class VoiceTalkView extends LinearLayout {

    public VoiceTalkView(Context context) {
        super(context);
    }

    public VoiceTalkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceTalkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
