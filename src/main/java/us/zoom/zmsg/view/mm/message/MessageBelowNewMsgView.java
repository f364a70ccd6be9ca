package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Divider row under which the new messages of the list start.
 */
public class MessageBelowNewMsgView extends AbsMessageView {
    @NonNull
    protected final MessengerInstance messengerInstance;

    public MessageBelowNewMsgView(@NonNull Context context, @NonNull MessengerInstance messengerInstance) {
        super(context);
        this.messengerInstance = messengerInstance;
    }
}
