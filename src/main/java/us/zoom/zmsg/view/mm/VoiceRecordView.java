/*
 * A LinearLayout subclass that adds no behavior; every constructor only hands its arguments to the
 * matching LinearLayout constructor.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name VoiceRecordView.
 */
public class VoiceRecordView extends LinearLayout {

    public VoiceRecordView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater builds views from XML through this two-argument form, so removing it would
     * break inflating layouts that name this class.
     */
    public VoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
