/*
 * Applies per-session modal sheet settings that arrive over the shared event bus. Callers set the
 * options first and then register. Each ModalSheet event whose session id matches overwrites the
 * reply, listener and read-only settings in those options, then runs the onApplied callback.
 * Calling unregister stops delivery.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.Nullable;

import com.google.common.eventbus.Subscribe;

import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.eventbus.ModalSheet;

public class ChatEventHandler {

    private @Nullable ChatRequestOptions options;

    private @Nullable Runnable onApplied;

    public void setOptions(@Nullable ChatRequestOptions options) {
        this.options = options;
    }

    public @Nullable ChatItemActionListener getListener() {
        if (this.options != null) {
            return this.options.getListener();
        }
        return null;
    }

    /**
     * Guava delivers every ModalSheet posted on the bus. Events for another session id, or events
     * that arrive before setOptions, are ignored.
     */
    @Subscribe
    public void onSessionEvent(@Nullable ModalSheet modalSheet) {
        if (this.options != null
                && modalSheet != null
                && StringUtils.isEqual(this.options.getSessionId(), modalSheet.sessionId)) {
            this.options.setAllowReply(modalSheet.allowReply)
                    .setListener(modalSheet.listener)
                    .setReadOnly(modalSheet.readOnly);

            if (this.onApplied != null) {
                this.onApplied.run();
            }
        }
    }

    public void setOnApplied(@Nullable Runnable onApplied) {
        this.onApplied = onApplied;
    }

    public boolean isInteractive() {
        if (this.options == null) return false;
        // True only when both flags are false; with no options set it is false.
        return !this.options.isAllowReply() && !this.options.isReadOnly();
    }

    public void register() {
        EventBusManager.getInstance().register(this);
    }

    public void unregister() {
        EventBusManager.getInstance().unregister(this);
    }
}
