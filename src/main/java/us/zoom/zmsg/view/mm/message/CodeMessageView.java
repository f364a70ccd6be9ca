package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of a code snippet message in the message list.
 */
public class CodeMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public CodeMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
