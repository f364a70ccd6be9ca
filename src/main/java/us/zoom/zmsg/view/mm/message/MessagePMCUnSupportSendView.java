package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of a sent message from a meeting chat that this chat cannot show. The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessagePMCUnSupportSendView extends ReadStateMessageView {

    public MessagePMCUnSupportSendView(@NonNull Context context) {
        super(context);
    }

    public MessagePMCUnSupportSendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
