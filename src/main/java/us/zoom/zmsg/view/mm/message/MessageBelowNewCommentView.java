package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Divider row under which the new comments of a thread start.
 */
public class MessageBelowNewCommentView extends AbsMessageView {
    public MessageBelowNewCommentView(@NonNull Context context) {
        super(context);
    }
}
