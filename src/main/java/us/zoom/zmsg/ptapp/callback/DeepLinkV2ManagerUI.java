package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The engine's callbacks for chat deep links (decoding a link, join requests to a channel),
 * passed on to the registered listeners.
 */
@Keep
public class DeepLinkV2ManagerUI {

    @NonNull
    private static final DeepLinkV2ManagerUI sInstance = new DeepLinkV2ManagerUI();

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    @NonNull
    private final ListenerRegistry mDecodeListenerList = new ListenerRegistry();

    private DeepLinkV2ManagerUI() {
    }

    @NonNull
    public static DeepLinkV2ManagerUI getInstance() {
        return sInstance;
    }

    public void addListener(@Nullable IDeepLinkV2ManagerUIListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
            mListenerList.add(listener);
        }
    }

    public void removeListener(@Nullable IDeepLinkV2ManagerUIListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    public void addDecodeListener(@Nullable IDeepLinkV2ManagerUIDecodeListener listener) {
        if (listener != null) {
            mDecodeListenerList.remove(listener);
            mDecodeListenerList.add(listener);
        }
    }

    public void removeDecodeListener(@Nullable IDeepLinkV2ManagerUIDecodeListener listener) {
        if (listener != null) {
            mDecodeListenerList.remove(listener);
        }
    }

    /** From the engine: a link decode finished. */
    protected void onDecodeCallback(@Nullable String requestId, @Nullable String link, @Nullable String sessionId,
            @Nullable String messageId, long serverTime, int errorCode, boolean isContactLink,
            @Nullable String linkId, long roomFlags) {
        for (FeatureMarker l : mDecodeListenerList.getAll()) {
            ((IDeepLinkV2ManagerUIDecodeListener) l).onDecodeCallback(requestId, link, sessionId, messageId,
                    serverTime, errorCode, isContactLink, linkId, roomFlags);
        }
    }

    /** From the engine: the answer to a request to join a channel. */
    protected void onJoinRequestCallback(@Nullable String reqId, int result) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IDeepLinkV2ManagerUIListener) l).onJoinRequestCallback(reqId, result);
        }
    }

    /** From the engine: the answer to a join request, with the reason it was blocked. */
    protected void onJoinRequestV2Callback(@Nullable String reqId, int result, int blockReason) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IDeepLinkV2ManagerUIListener) l).onJoinRequestV2Callback(reqId, result, blockReason);
        }
    }

    public interface IDeepLinkV2ManagerUIDecodeListener extends FeatureMarker {
        void onDecodeCallback(@Nullable String requestId, @Nullable String link, @Nullable String sessionId,
                @Nullable String messageId, long serverTime, int errorCode, boolean isContactLink,
                @Nullable String linkId, long roomFlags);
    }

    public interface IDeepLinkV2ManagerUIListener extends FeatureMarker {
        void onJoinRequestCallback(@Nullable String reqId, int result);

        void onJoinRequestV2Callback(@Nullable String reqId, int result, int blockReason);
    }

    /** A listener that handles only the callbacks it overrides. */
    public abstract static class DeepLinkV2ManagerUIListener implements IDeepLinkV2ManagerUIListener {
        @Override
        public void onJoinRequestCallback(@Nullable String reqId, int result) {
        }

        @Override
        public void onJoinRequestV2Callback(@Nullable String reqId, int result, int blockReason) {
        }
    }
}
