package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What an emoji panel dialog opens for: the context it shows in and the message a chosen emoji
 * reacts to.
 */
public class MMEmojiPanelParams {
    @NonNull
    private final Context context;
    @Nullable
    private final MessageItem message;

    public MMEmojiPanelParams(@NonNull Context context, @Nullable MessageItem message) {
        this.context = context;
        this.message = message;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Nullable
    public MessageItem getMessage() {
        return message;
    }
}
