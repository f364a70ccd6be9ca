package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    /** Ends a recording in progress (its audio is dropped) and shows the idle panel again. */
    public void stopRecord() {
        resetState();
    }

    /** Puts the panel back to idle: nothing recorded, no press or cancel hint showing. */
    public void resetState() {
        setPressed(false);
        View cancel = findViewById(us.zoom.videomeetings.R.id.imgVoiceRcdCancel);
        if (cancel != null) {
            cancel.setVisibility(View.GONE);
        }
    }
}
