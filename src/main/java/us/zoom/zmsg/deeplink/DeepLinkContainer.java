package us.zoom.zmsg.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.listener.CallbackResult;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The deep link handling of one messenger (the signed-in chat or the in-meeting chat): a subclass binds
 * it to its messenger.
 */
public class DeepLinkContainer {
    @NonNull
    private final MessengerInstance messengerInst;

    public DeepLinkContainer(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }

    /** Finds the chat a deep link's session id names. */
    @NonNull
    public final SessionResolver sessionResolver = new SessionResolver();
    /** Opens the chat a deep link names. */
    @NonNull
    public final ChatOpener chatNavigator = new ChatOpener();

    /** Told how resolving a session ended: the result code (0 found), its detail code, and the outcome. */
    public interface ResolveCallback {
        void onResolved(@Nullable Integer result, @Nullable Integer detail, @NonNull CallbackResult callbackResult);
    }

    public class SessionResolver {
        /**
         * Resolves the session: result 0 when this messenger holds it (as a group or a chat
         * session), 1 when it does not, -1 without a messenger.
         */
        public void resolve(@Nullable String sessionId, @Nullable String threadId, int linkType, boolean fromMeeting,
                            @NonNull ResolveCallback callback) {
            ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
            if (zoomMessenger == null || StringUtils.isEmptyOrNull(sessionId)) {
                callback.onResolved(-1, null, CallbackResult.ERROR);
                return;
            }
            if (zoomMessenger.getGroupById(sessionId) != null || zoomMessenger.getSessionById(sessionId) != null) {
                callback.onResolved(0, 0, CallbackResult.SUCCESS);
            } else {
                callback.onResolved(1, 0, CallbackResult.ERROR);
            }
        }
    }

    public class ChatOpener {
        /** Tells the listener whether the chat can be opened now: SUCCESS when this messenger holds the session. */
        public void openChat(@Nullable FragmentActivity activity, @Nullable String sessionId, @NonNull ChatDeeplinkListener listener) {
            ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
            boolean found = activity != null && zoomMessenger != null && !StringUtils.isEmptyOrNull(sessionId)
                    && (zoomMessenger.getGroupById(sessionId) != null || zoomMessenger.getSessionById(sessionId) != null);
            listener.onChatOpen(listener, found ? CallbackResult.SUCCESS : CallbackResult.ERROR);
        }
    }
}
