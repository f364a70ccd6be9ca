/*
 * A row that keeps the messenger instance it was given. Binding a message and sending taps and
 * menus to the message bus are handled by AbsMessageView.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Divider row between a thread and its comments.
 */
public class CommentSplitView extends AbsMessageView {
    @NonNull
    protected final MessengerInstance messengerInstance;

    /**
     * Only the context reaches the base constructor, so there are no attributes or style.
     */
    public CommentSplitView(@NonNull Context context, @NonNull MessengerInstance messengerInstance) {
        super(context);
        this.messengerInstance = messengerInstance;
    }
}
