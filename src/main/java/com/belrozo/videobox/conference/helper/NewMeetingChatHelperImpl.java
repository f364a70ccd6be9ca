/*
 * Forwards the meeting's user events, single-user status changes and multi-user status changes to
 * each registered chat model listener, and opens the sub-chat member picker. One conf UI command
 * handler is registered with the window manager session for the three user command types when the
 * first listener arrives, and it is removed when the last listener leaves. While no listener is
 * registered, the handler receives no user events.
 */
package com.belrozo.videobox.conference.helper;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.annotation.ZmRoute;
import us.zoom.module.api.chat.INewMeetingChatHelper;
import us.zoom.module.api.chat.MeetingChatModelListener;
import us.zoom.zmeetingmsg.fragment.SubgroupBuddyFragment;
import us.zoom.zmeetingmsg.fragment.SubgroupInviteBuddyFragment;

/**
 * The meeting chat helper service: passes the meeting's user events to the chat's model listeners
 * while any is registered, and opens the sub-chat member picker.
 */
@ZmRoute(group = "videobox", name = "INewMeetingChatHelper", path = "/meeting/NewMeetingChatHelper")
public class NewMeetingChatHelperImpl implements INewMeetingChatHelper {

    /**
     * Registration and removal pass this same set, so the handler is subscribed to and
     * unsubscribed from exactly the same command types.
     */
    @NonNull
    private static final HashSet<ZmConfUICmdType> USER_CMD_TYPES = new HashSet<>();

    static {
        USER_CMD_TYPES.add(ZmConfUICmdType.USER_EVENTS);
        USER_CMD_TYPES.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        USER_CMD_TYPES.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
    }

    /**
     * Copy-on-write lets the handler loops iterate while listeners are added or removed, without a
     * ConcurrentModificationException.
     */
    @NonNull
    private final CopyOnWriteArrayList<MeetingChatModelListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Chat message commands and generic UI commands are left unhandled here; only the three user
     * callbacks notify listeners.
     */
    @NonNull
    private final UICommandHandler userEventsHandler = new UICommandHandler() {
        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
            return false;
        }

        @Override
        public boolean onChatMessagesReceived(int type, boolean batch, @NonNull List<ChatMessage> messages) {
            return false;
        }

        @Override
        public boolean onUserEvents(int type, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
            // The events are copied once into a List<Object> to match the listener parameter, and
            // that one list is passed to every listener.
            List<Object> items = new ArrayList<>(events);
            for (MeetingChatModelListener listener : listeners) {
                listener.onUserEventsReceived(type, batch, eventType, items);
            }
            // Each callback returns false, whatever the listeners do.
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int type, int cmd, long userId, int value) {
            for (MeetingChatModelListener listener : listeners) {
                listener.onUserStatusUpdated(type, cmd, userId, value);
            }
            return false;
        }

        @Override
        public boolean onUsersStatusChanged(int type, boolean batch, int cmd, @NonNull List<Long> userIds) {
            for (MeetingChatModelListener listener : listeners) {
                listener.onUsersChanged(type, batch, cmd, userIds);
            }
            return false;
        }
    };

    @Override
    public void addMeetingChatModelListener(@NonNull MeetingChatModelListener listener) {
        // A duplicate add is ignored, so the size check below registers the handler only when the
        // list goes from empty to one listener. For example, adding A twice and then B gives sizes
        // 1, 1 and 2, and the handler is registered once.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (listeners.size() == 1) {
            WindowManagerSessionMgr.getInstance().addConfUICommands(userEventsHandler, USER_CMD_TYPES);
        }
    }

    @Override
    public void removeMeetingChatModelListener(@NonNull MeetingChatModelListener listener) {
        // The handler is unregistered only when this call actually removed a listener and left
        // none. Removing a listener that was never added does nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            WindowManagerSessionMgr.getInstance().removeConfUICommands(userEventsHandler, USER_CMD_TYPES);
        }
    }

    /**
     * Opens the sub-chat member picker in the meeting's simple activity: adding members to the
     * given group, or picking the members of a new one when there is no group.
     */
    @Override
    public void showAsActivityNormal(@NonNull Fragment fragment, int requestCode, int selectType,
            @Nullable String groupId, @Nullable Bundle args) {
        // A fragment that is not attached to an activity opens nothing.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The caller's args are copied, so the group keys go into a new bundle and the passed one
        // stays unchanged.
        Bundle bundle = args != null ? new Bundle(args) : new Bundle();
        bundle.putString(SubgroupBuddyFragment.ARG_GROUP_ID, groupId);
        // A non-null groupId selects adding members to that group. A null groupId selects a new
        // group, and the null id is still stored under the group id key.
        bundle.putInt(SubgroupBuddyFragment.ARG_GROUP_ACTION, groupId != null
                ? SubgroupBuddyFragment.GROUP_ACTION_ADD_MEMBERS : SubgroupBuddyFragment.GROUP_ACTION_NEW_GROUP);
        SimpleActivity.show(fragment, SubgroupInviteBuddyFragment.class.getName(), bundle, requestCode,
                SimpleActivity.ANIM_SLIDE_RIGHT, false, 0);
    }
}
