/*
 * Tracks whether the session is an end-to-end encrypted chat and stores the answer in the
 * session's muted flag. The constructor registers one messenger callback object and records the
 * initial state without notifying. onResume and most callbacks call refresh, which asks the
 * messenger again and notifies listeners with flag 1 only when the stored value differs. Callbacks
 * filter events to this session: by name for one-to-one chats and by group membership for
 * channels. release unregisters the callback object.
 */
package us.zoom.zmsg.view.mm.thread.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.thread.ListenerList;
import us.zoom.zmsg.view.mm.thread.SessionState;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;

public class E2EStatusModel extends ThreadSessionHandler {
    private static final String TAG = "E2EStatusModel";
    private static final boolean DEBUG = false;

    @NonNull
    private final IZoomMessengerUIListener listener = new SimpleZoomMessengerUIListener() {
        @Override
        public void E2E_MyStateUpdate(int status) {
            super.E2E_MyStateUpdate(status);

            refresh();
        }

        @Override
        public void E2E_SessionStateUpdate(@Nullable String oldSession, String newSession, int state, int method) {
            super.E2E_SessionStateUpdate(oldSession, newSession, state, method);

            if (TextUtils.equals(oldSession, session.getName())) {
                refresh();
            }
        }

        @Override
        public void Indicate_BuddyPresenceChanged(@Nullable String buddyID) {
            super.Indicate_BuddyPresenceChanged(buddyID);

            // In a channel, a buddy counts if the messenger reports them as a member of this
            // group; in a one-to-one chat, only the partner's own JID counts.
            if (session.isChannel()) {
                if (hasBuddy(buddyID)) {
                    refresh();
                }
            } else {
                if (TextUtils.equals(buddyID, session.getName())) {
                    refresh();
                }
            }
        }

        @Override
        public void Indicate_GetContactsPresence(List<String> onlineBuddies, List<String> e2eBuddies) {
            if (session.isChannel()) {
                return;
            }

            String self = session.getName();
            if (listContains(onlineBuddies, self) || listContains(e2eBuddies, self)) {
                refresh();
            }
        }

        @Override
        public void Indicate_OnlineBuddies(List<String> onlineBuddies) {
            if (session.isChannel()) {
                return;
            }
            if (listContains(onlineBuddies, session.getName())) {
                refresh();
            }
        }

        @Override
        public void NotifyIMWebSettingUpdated(int settingType) {
            // Only setting types 0 and 15 trigger a refresh; every other type is ignored.
            switch (settingType) {
                case 0:
                case 15:
                    refresh();
                    break;
            }
        }

        @Override
        public void onGroupAction(int groupAction, @NonNull final GroupAction groupActionInfo, String byBuddyJid) {
            // Any action on this group refreshes; refresh() notifies only when the E2E state changed.
            if (StringUtils.isSameString(groupActionInfo.getGroupId(), session.getName())) {
                refresh();
            }
        }

        @Override
        public void onIndicateInfoUpdatedWithJID(@Nullable String buddyID) {
            super.onIndicateInfoUpdatedWithJID(buddyID);

            if (session.isChannel()) {
                if (hasBuddy(buddyID)) {
                    refresh();
                }
            } else {
                if (TextUtils.equals(buddyID, session.getName())) {
                    refresh();
                }
            }
        }
    };

    public E2EStatusModel(@NonNull MessengerInstance messenger, @NonNull SessionState session, @NonNull ListenerList listeners) {
        super(messenger, session, listeners);

        messenger.getMessengerUIListenerMgr().addListener(listener);

        // Seeds the flag directly without notifying, so later refreshes notify only once the state
        // differs from this starting value.
        createEditor().setMuted(isE2ECurrentChat());
    }

    @Override
    public void release() {
        messenger.getMessengerUIListenerMgr().removeListener(listener);
    }

    @Override
    public void onResume() {
        refresh();
    }

    private boolean listContains(@Nullable List<String> targets, @NonNull String value) {
        if (targets == null) {
            return false;
        }
        return targets.contains(value);
    }

    /**
     * Comparing with the stored flag first means that several events reporting the same change
     * notify listeners at most once.
     */
    private void refresh() {
        boolean e2e = isE2ECurrentChat();

        if (e2e != session.isMuted()) {
            createEditor().setMuted(e2e);
            // change flag passed to the listeners
            notifyListeners(1);
        }
    }

    private boolean isE2ECurrentChat() {
        return messenger.isE2EChat(session.getName());
    }

    /**
     * A null id or an unavailable messenger both answer false, so membership-based refreshes are
     * skipped in those cases.
     */
    private boolean hasBuddy(@Nullable String buddyID) {
        if (buddyID == null) {
            return false;
        } else {
            ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
            return zoomMessenger == null ? false : zoomMessenger.isBuddyWithJIDInGroup(buddyID, session.getName());
        }
    }
}
