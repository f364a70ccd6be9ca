package us.zoom.zmsg.msgapp.listener;

import androidx.annotation.Nullable;

import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.zmsg.deeplink.DeepLinkModel;
import us.zoom.zmsg.msgapp.model.ChatProtEventType;
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode;

/**
 * Listener for chat-protocol URL launch results; the event, deep link model and error code may
 * each be null, so implementations must check every argument.
 */
public interface ChatProtUrlLaunchListener extends FeatureMarker {

    /**
     * @return whether the error or event is handled by this listener {@code true} means it has been handled
     */
    boolean onChatProtUrlLaunch(@Nullable ChatProtEventType event,
            @Nullable DeepLinkModel deepLinkModel,
            @Nullable UrlLaunchErrorCode errorCode);

    /**
     * Priority to judge whether the error will be processed by this listener.
     * @return default priority is 1.
     */
    default int getPriority() {
        // Listeners that override this without a higher value share the same default rank of 1.
        return 1;
    }
}
