/*
 * Fans each conference state callback out to a fixed list of listeners: the view-model provider
 * first, then the context listener, both taken as singletons when the composite is built. Each
 * dispatch method calls every listener in that order. It returns true if at least one listener
 * reported handling the event. isActive is the only method that can skip listeners, so it differs
 * from the rest in which listeners actually get called.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.ConfContextListener;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.ConfStateListener;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class CompositeMeetingListener implements ConfStateListener {

    /**
     * Filled only by the constructor, and nothing here adds or removes entries afterwards, so the
     * notification order is fixed at construction.
     */
    @NonNull
    private List<ConfStateListener> listeners = new ArrayList<>();

    public CompositeMeetingListener() {
        this.listeners.add(ConfViewModelProvider.getInstance());
        this.listeners.add(ConfContextListener.getInstance());
    }

    @Override
    public boolean isActive() {
        // Once a listener returns true, later listeners are not asked. With answers [false, true]
        // both listeners are queried; with [true, false] only the first is.
        boolean active = false;
        for (ConfStateListener listener : this.listeners) {
            if (!active) {
                active = listener.isActive();
            }
        }
        return active;
    }

    @Override
    public <T> boolean onNativeMessage(@NonNull ConfMessage<T> message) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            // The listener call sits to the left of "|| isProc", so it runs for every listener
            // even after an earlier one returned true. With the operands swapped, later listeners
            // would stop seeing the message.
            if (listener.onNativeMessage(message) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public <T> boolean onUICommand(@NonNull ConfUICommand<T> command) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            // Uses the same evaluation order as the native-message path, so all listeners see the
            // command and the result is the OR of their answers.
            if (listener.onUICommand(command) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }


    @Override
    public boolean onChatMessagesReceived(int chatMsgType, boolean needLog,
            @NonNull List<ChatMessage> chatMessageList) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            // Every listener gets the same list instance; the result is true if any listener took
            // the messages.
            if (listener.onChatMessagesReceived(chatMsgType, needLog, chatMessageList) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onUserEvents(int eventTypeId, boolean isSilence, int reason,
            @NonNull List<UserEventInfo> userEventInfoArray) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            if (listener.onUserEvents(eventTypeId, isSilence, reason, userEventInfoArray) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onUsersStatusChanged(int eventTypeId, boolean isSilence, int reason,
            @NonNull List<Long> userIds) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            if (listener.onUsersStatusChanged(eventTypeId, isSilence, reason, userIds) || isProc) {
                isProc = true;
            }
        }
        return isProc;

    }

    @Override
    public boolean onUserStatusChanged(int eventTypeId, int status, long userId, int reason) {
        boolean isProc = false;
        for (ConfStateListener listener : this.listeners) {
            // A single user's change reaches all listeners here, while the batch form above
            // carries a list of user ids.
            if (listener.onUserStatusChanged(eventTypeId, status, userId, reason) || isProc) {
                isProc = true;
            }
        }
        return isProc;

    }
}
