/*
 * An image view with no behaviour of its own: each of the three constructors passes its arguments
 * unchanged to AppCompatImageView.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name MeetingPresenceStateView.
 */
public class MeetingPresenceStateView extends AppCompatImageView {

    public MeetingPresenceStateView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the attributes from the XML tag.
     */
    public MeetingPresenceStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling, such as the presence
     * icon's look.
     */
    public MeetingPresenceStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
