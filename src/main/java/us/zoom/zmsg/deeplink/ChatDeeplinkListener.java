package us.zoom.zmsg.deeplink;

import androidx.annotation.NonNull;

import us.zoom.zmsg.listener.CallbackResult;

/**
 * Told whether a chat reached through a deep link can be opened; it receives itself back as the
 * listener that fired.
 */
public interface ChatDeeplinkListener {
    void onChatOpen(@NonNull ChatDeeplinkListener listener, @NonNull CallbackResult result);
}
