package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row shared by two message types (77 and 76) in the message list.
 */
public class DualTypeMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public DualTypeMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
