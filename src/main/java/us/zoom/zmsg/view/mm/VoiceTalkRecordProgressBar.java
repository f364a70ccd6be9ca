package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ProgressBar;

/**
 * The SDK's plain ProgressBar for the layouts that name VoiceTalkRecordProgressBar.
 */
public class VoiceTalkRecordProgressBar extends ProgressBar {

    public VoiceTalkRecordProgressBar(Context context) {
        super(context);
    }

    public VoiceTalkRecordProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceTalkRecordProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
