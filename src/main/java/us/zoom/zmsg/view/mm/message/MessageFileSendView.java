package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of a file the user sent. The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessageFileSendView extends ReadStateMessageView {

    public MessageFileSendView(@NonNull Context context) {
        super(context);
    }

    public MessageFileSendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
