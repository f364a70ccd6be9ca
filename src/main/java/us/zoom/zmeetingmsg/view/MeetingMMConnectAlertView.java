/*
 * A linear container with no behaviour of its own: each of the three constructors passes its
 * arguments unchanged to LinearLayout.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name MeetingMMConnectAlertView.
 */
public class MeetingMMConnectAlertView extends LinearLayout {

    public MeetingMMConnectAlertView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the attributes from the XML tag.
     */
    public MeetingMMConnectAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling.
     */
    public MeetingMMConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
