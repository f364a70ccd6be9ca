package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Row of several files or images the user sent (the improved layout when that feature is on).
 */
public class MessageMultipleSendView extends CachedLayoutMessageView {

    public MessageMultipleSendView(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
            @NonNull MessageViewFactory viewFactory) {
        this(context, messengerInstance, viewFactory, null);
    }

    /** cachedView: the row's layout inflated ahead of time by the view cache, or null to inflate it here. */
    public MessageMultipleSendView(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
            @NonNull MessageViewFactory viewFactory, @Nullable View cachedView) {
        super(context, messengerInstance, viewFactory, cachedView, messengerInstance.isImageFileSharingImprovementsFeatureEnabled()
                ? R.layout.zm_message_multiple_files_images_improvements_send : R.layout.zm_message_multiple_send);
    }
}
