package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of a file someone else sent. The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessageFileReceiveView extends ReadStateMessageView {

    public MessageFileReceiveView(@NonNull Context context) {
        super(context);
    }

    public MessageFileReceiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
