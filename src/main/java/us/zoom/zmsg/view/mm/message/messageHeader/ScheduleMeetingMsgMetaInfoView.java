/*
 * A LinearLayout that adds nothing, so layouts naming ScheduleMeetingMsgMetaInfoView inflate as a
 * plain linear layout. Inflation from XML uses the two-argument constructor; all three simply call
 * LinearLayout's.
 */
package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ScheduleMeetingMsgMetaInfoView.
 */
public class ScheduleMeetingMsgMetaInfoView extends LinearLayout {

    public ScheduleMeetingMsgMetaInfoView(Context context) {
        super(context);
    }

    public ScheduleMeetingMsgMetaInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleMeetingMsgMetaInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
