/*
 * Forwards chat deep-link setup and app-bridge events from Java to a native object identified by a
 * handle. Each public method first drops the call when the handle is zero, then drops it when its
 * argument is null or empty. Only otherwise does it call the matching native method, passing the
 * handle first. Nothing is returned, so a caller cannot tell a dropped call from a forwarded one.
 */
package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.ZoomChatDeepLinkUI;

public class ChatDeepLinkHandler {

    public static final String TAG = "ChatDeepLinkHandler";

    /**
     * Native object handle, fixed at construction; zero makes every public method a no-op.
     */
    private final long mNativeHandle;

    public ChatDeepLinkHandler(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    /**
     * Only senderId must be non-empty, so senderId "" drops the event, while a null eventData is
     * passed through unchecked.
     */
    public void NotifyAppBridgeEvent(int eventId, @Nullable String senderId, @Nullable String eventData) {
        if (this.mNativeHandle == 0L) {
            return;
        }
        if (StringUtils.isEmpty(senderId)) {
            return;
        }
        NotifyAppBridgeEventImpl(this.mNativeHandle, eventId, senderId, eventData);
    }

    public void registerUIActions(@Nullable List<String> actions) {
        if (this.mNativeHandle == 0L) {
            return;
        }

        if (CollectionUtils.isEmpty(actions)) {
            return;
        }

        // The list object itself is handed to native code, so it should not be changed while this
        // call runs.
        RegisterUIActionsImpl(this.mNativeHandle, actions);
    }

    public void registerUIEvents(@Nullable List<String> events) {
        if (mNativeHandle == 0L) {
            return;
        }

        if (CollectionUtils.isEmpty(events)) {
            return;
        }

        RegisterUIEventsImpl(mNativeHandle, events);
    }

    public void registerUIHandler(@Nullable ZoomChatDeepLinkUI zoomChatDeepLinkUI) {
        if (mNativeHandle == 0L) {
            return;
        }

        if (zoomChatDeepLinkUI == null) {
            return;
        }

        // Links the two native objects by passing the UI object's own native handle rather than
        // the Java object.
        RegisterUIHandlerImpl(mNativeHandle, zoomChatDeepLinkUI.getNativeHandle());
    }

    /**
     * Mirrors registerUIEvents: a null or empty list is ignored here and nothing reaches the
     * native side.
     */
    public void unRegisterUIEvents(@Nullable List<String> events) {
        if (mNativeHandle == 0L) {
            return;
        }

        if (CollectionUtils.isEmpty(events)) {
            return;
        }

        UnregisterUIEventsImpl(mNativeHandle, events);
    }

    public void unregisterUIActions(@Nullable List<String> actions) {
        if (mNativeHandle == 0L) {
            return;
        }

        if (CollectionUtils.isEmpty(actions)) {
            return;
        }

        UnregisterUIActionsImpl(mNativeHandle, actions);
    }

    private native void RegisterUIHandlerImpl(long handler, long appBridgeUIHandle);

    private native void UnregisterUIEventsImpl(long handler, List<String> eventNames);

    private native void RegisterUIEventsImpl(long handler, List<String> eventNames);

    private native void RegisterUIActionsImpl(long handler, List<String> actionNames);

    private native void UnregisterUIActionsImpl(long handler, List<String> actionNames);

    private native void NotifyAppBridgeEventImpl(long handler, int eventId, String senderId, String eventData);

}
