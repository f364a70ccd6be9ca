/*
 * A text field with no behaviour of its own: each of the three constructors passes its arguments
 * unchanged to AppCompatEditText.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's plain AppCompatEditText for the layouts that name MeetingCommandEditText.
 */
public class MeetingCommandEditText extends AppCompatEditText {

    public MeetingCommandEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the attributes from the XML tag.
     */
    public MeetingCommandEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling.
     */
    public MeetingCommandEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
