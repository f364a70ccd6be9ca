/*
 * Keeps the session's status record in step with what the messenger knows about the chat partner,
 * so that listeners learn when replying or calling is allowed or no longer allowed. The
 * constructor seeds the status (null for channels) and registers two callbacks, one for a
 * chat-session update and one for a contacts-cache update. Both callbacks and onResume go through
 * refreshSession, which rebuilds the status and notifies listeners with change bits. The
 * registrations stay live until release removes them.
 */
package us.zoom.zmsg.view.mm.thread.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.buddy.BuddyManager;
import us.zoom.business.buddy.model.BuddyModelListener;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.view.mm.thread.ListenerList;
import us.zoom.zmsg.view.mm.thread.SessionState;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;

public class BuddyThreadModel extends ThreadSessionHandler {
    @NonNull
    private final IZoomMessengerUIListener sessionListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void onNotify_ChatSessionUpdate(@Nullable String sessionId) {
            super.onNotify_ChatSessionUpdate(sessionId);

            if (TextUtils.equals(sessionId, session.getName())) {
                refreshSession();
            }
        }
    };

    /**
     * Fires on any contacts-cache change, not only this partner's, so refreshSession has to cope
     * with being called when nothing changed.
     */
    private final BuddyModelListener contactsCacheListener = new BuddyModelListener() {
        @Override
        public void onContactsCacheUpdated() {
            refreshSession();
        }
    };

    public BuddyThreadModel(@NonNull MessengerInstance messenger, @NonNull SessionState session, @NonNull ListenerList listeners) {
        super(messenger, session, listeners);

        if (session.isChannel()) {
            createEditor().setStatus(null);
        } else {
            createEditor().setStatus(buildBuddyMetaInfo());
        }

        messenger.getMessengerUIListenerMgr().addListener(sessionListener);
        BuddyManager.getInstance().addListener(contactsCacheListener);
    }

    @Override
    public void release() {
        messenger.getMessengerUIListenerMgr().removeListener(sessionListener);
        BuddyManager.getInstance().removeListener(contactsCacheListener);
    }

    @Override
    public void onResume() {
        refreshSession();
    }

    /**
     * There are three cases. If there is no old and no new status, nothing happens. If both exist,
     * the reply and call permissions are compared, setting bit 4 or bit 8 for each that flipped,
     * and the new status is stored only if one did. Any appearance or disappearance of the status
     * stores the new value and notifies with 2. Example: canReply going from true to false with
     * canCall unchanged gives dirty 4.
     */
    private void refreshSession() {
        SessionState.SessionStatus oldStatus = session.getStatus();
        boolean firstConnState = oldStatus == null;
        SessionState.SessionStatus newStatus = buildBuddyMetaInfo();

        if (firstConnState && newStatus == null) {
            return;
        }

        if (!firstConnState && newStatus != null) {
            // change flags passed to the listeners
            int dirty = 0;
            boolean oldChatState = session.getStatus().canReply();
            boolean newChatState = newStatus.canReply();
            if (oldChatState != newChatState) {
                dirty |= 4;
            }
            boolean oldCallState = session.getStatus().canCall();
            boolean newCallState = newStatus.canCall();
            if (oldCallState != newCallState) {
                dirty |= 8;
            }

            // If neither permission changed, the stored status is kept, even when other fields of
            // the new record differ.
            if (dirty > 0) {
                createEditor().setStatus(newStatus);

                notifyListeners(dirty);
            }
            return;
        }

        createEditor().setStatus(newStatus);
        notifyListeners(2);
    }

    /**
     * Returns null for a channel, when the messenger or the buddy for the session's JID is
     * unavailable, or when meta info cannot be built. Otherwise it also records whether the
     * partner is the current user.
     */
    @Nullable
    private SessionState.SessionStatus buildBuddyMetaInfo() {
        // owner may be channel
        if (session.isChannel()) {
            return null;
        }

        // load meta info for buddy chat session
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(session.getName());
        if (buddy == null) {
            return null;
        }

        ZmBuddyMetaInfo metaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, messenger);
        if (metaInfo == null) {
            return null;
        }

        boolean isSelf = MessengerUtils.isMyself(session.getName(), messenger);
        return new SessionState.SessionStatus(isSelf, metaInfo.getIsRobot(), metaInfo.isSystemApp(), metaInfo);
    }
}
