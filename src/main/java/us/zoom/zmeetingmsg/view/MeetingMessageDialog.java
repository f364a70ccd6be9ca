package us.zoom.zmeetingmsg.view;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MMMessageDialog;

/**
 * The unified dialog of the in-meeting chat screens.
 */
public class MeetingMessageDialog extends MMMessageDialog {

    public MeetingMessageDialog(@NonNull Context context) {
        super(context);
    }
}
