/*
 * Turns native mention-group notifications into calls on registered UI listeners, through one
 * shared instance. Each public MG_ method fetches the messenger, and returns silently if there is
 * none or mention groups are disabled. It then builds a MentionGroupAction and hands it to every
 * listener. Member events build a bare action, while create, delete and update fill it from a
 * parsed MentionGroupInfo. Create and delete also insert a system message into the group's channel
 * and pass its returned id to listeners; the other events pass null. A nonzero handle from
 * nativeInit marks the object as initialized.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.CmmTime;
import com.belrozo.videobox.ptapp.mm.MentionGroupAction;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.proguard.MessengerProvider;

public class MentionGroupMgrUI {

    /**
     * Created lazily by getInstance under the class lock, and null until the first call.
     */
    @Nullable
    private static MentionGroupMgrUI instance;

    /**
     * Zero means nativeInit has not yet succeeded; isInitialized and getInstance depend on this.
     */
    private long mNativeHandle = 0;

    /**
     * Holds callbacks registered through addListener; each dispatch loop walks the array returned
     * by getAll.
     */
    @NonNull
    private ListenerList mListenerList = new ListenerList();

    private static final String TAG = "MentionGroupManagerUI";

    /**
     * If native init throws here, the handle stays 0 and a later getInstance call retries it.
     */
    private MentionGroupMgrUI() {
        init();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. Each call also retries
     * init while the handle is still 0, so a failed init in the constructor is not final.
     */
    @NonNull
    public static synchronized MentionGroupMgrUI getInstance() {
        if (instance == null) {
            instance = new MentionGroupMgrUI();
        }

        if (!instance.isInitialized()) {
            instance.init();
        }

        return instance;
    }

    /**
     * Any Throwable is logged and swallowed, including a link error when the native library is
     * absent, which leaves mNativeHandle at 0.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init MentionGroupMgrUI failed");
        }
    }

    /**
     * Each listener is cast to MentionGroupUICallback, the only type addListener accepts. The
     * created and deleted paths forward the id of the inserted system message.
     */
    private void onMentionGroupCreatedImpl(MentionGroupAction action, String sessionId) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((MentionGroupUICallback) listener).onMentionGroupAction(action, sessionId);
            }
        }
    }

    private void onMentionGroupDeletedImpl(MentionGroupAction action, String sessionId) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((MentionGroupUICallback) listener).onMentionGroupAction(action, sessionId);
            }
        }
    }

    /**
     * Member events insert no system message, so listeners get null as messageId.
     */
    private void onMentionGroupMemberAddedImpl(MentionGroupAction action) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((MentionGroupUICallback) listener).onMentionGroupAction(action, null);
            }
        }
    }

    private void onMentionGroupMemberDeletedImpl(MentionGroupAction action) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((MentionGroupUICallback) listener).onMentionGroupAction(action, null);
            }
        }
    }

    private void onMentionGroupUpdatedImpl(MentionGroupAction action) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((MentionGroupUICallback) listener).onMentionGroupAction(action, null);
            }
        }
    }

    /**
     * Builds action type 3 with no group details and does the same as MG_OnAddMentionGroupMember.
     */
    public void MG_NotifyAddMentionGroupMember() {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        MentionGroupAction action = new MentionGroupAction(3);
        onMentionGroupMemberAddedImpl(action);
    }

    /**
     * Flow: bytes parse into a MentionGroupInfo, an action of type 0 is built from it, and the
     * serialized action is inserted as a system message in the group's channel with the owner as
     * sender. The returned id then reaches listeners. With malformed bytes no message is inserted
     * and no listener is called.
     */
    public void MG_NotifyCreateMentionGroup(byte[] bytes) {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        IMProtos.MentionGroupInfo pdu;
        try {
            // A parse failure returns without logging, so the event is dropped silently.
            pdu = IMProtos.MentionGroupInfo.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        // Type 0 action carrying the group id, channel id, owner id, name and count from the
        // parsed info.
        MentionGroupAction action = new MentionGroupAction(0, pdu.getId(),
                pdu.getChannelId(), pdu.getOwnerId(), pdu.getName(), pdu.getCount());

        // Timestamp is passed in seconds
        String sessionId = zoomMessenger.insertSystemMessage(
                pdu.getChannelId(),
                pdu.getOwnerId(),
                MentionGroupAction.serializeToString(action),
                CmmTime.getMMNow() / 1000, false, 
                86,
                null, 0, 0, false);
        // The string returned by insertSystemMessage becomes the messageId that listeners receive.
        onMentionGroupCreatedImpl(action, sessionId);
    }

    /**
     * Same path as create, but the action type is 2.
     */
    public void MG_NotifyDeleteMentionGroup(byte[] bytes) {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        IMProtos.MentionGroupInfo pdu;
        try {
            pdu = IMProtos.MentionGroupInfo.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        MentionGroupAction action = new MentionGroupAction(2, pdu.getId(),
                pdu.getChannelId(), pdu.getOwnerId(), pdu.getName(), pdu.getCount());

        String sessionId = zoomMessenger.insertSystemMessage(
                pdu.getChannelId(),
                pdu.getOwnerId(),
                MentionGroupAction.serializeToString(action),
                CmmTime.getMMNow() / 1000, false,
                86,
                null, 0, 0, false);
        onMentionGroupDeletedImpl(action, sessionId);
    }

    /**
     * Builds a bare action of type 4, as MG_OnDeleteMentionGroupMember does.
     */
    public void MG_NotifyDeleteMentionGroupMember() {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        MentionGroupAction action = new MentionGroupAction(4);
        onMentionGroupMemberDeletedImpl(action);
    }

    /**
     * Builds a type 1 action from the parsed info but inserts no system message, so listeners
     * receive null as messageId.
     */
    public void MG_NotifyUpdateMentionGroup(byte[] bytes) {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        IMProtos.MentionGroupInfo pdu;
        try {
            pdu = IMProtos.MentionGroupInfo.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        MentionGroupAction action = new MentionGroupAction(1, pdu.getId(),
                pdu.getChannelId(), pdu.getOwnerId(), pdu.getName(), pdu.getCount());
        onMentionGroupUpdatedImpl(action);
    }

    public void MG_NotifyUpdateMentionGroupMember() {
    }

    /**
     * Same behavior as MG_NotifyAddMentionGroupMember: a bare type 3 action.
     */
    public void MG_OnAddMentionGroupMember() {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        MentionGroupAction action = new MentionGroupAction(3);
        onMentionGroupMemberAddedImpl(action);
    }

    /**
     * Same behavior as MG_NotifyDeleteMentionGroupMember: a bare type 4 action.
     */
    public void MG_OnDeleteMentionGroupMember() {
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (!zoomMessenger.isEnableMentionGroups()) {
            return;
        }

        MentionGroupAction action = new MentionGroupAction(4);
        onMentionGroupMemberDeletedImpl(action);
    }

    private void onMentionGroupMemberUpdated() {
    }


    /**
     * Single entry point for every mention-group event; only the create and delete paths supply a
     * messageId.
     */
    public interface IMentionGroupUICallback extends IListener {
        void onMentionGroupAction(@NonNull MentionGroupAction action, @Nullable String messageId);
    }

    /**
     * Empty default, so subclasses override only what they use.
     */
    public static abstract class MentionGroupUICallback implements IMentionGroupUICallback {
        @Override
        public void onMentionGroupAction(@NonNull MentionGroupAction action, @Nullable String messageId) {}
    }

    /**
     * Null is ignored. An instance already registered (same reference) is removed first, so
     * calling this twice leaves one entry and the listener is called once per event.
     */
    public void addListener(@Nullable MentionGroupUICallback listener) {
        if (listener == null) {
            return;
        }

        IListener[] listeners = mListenerList.getAll();
        for (IListener l : listeners) {
            if (l == listener) {
                removeListener((MentionGroupUICallback) l);
            }
        }
        mListenerList.add(listener);
    }

    /**
     * True once nativeInit has returned a nonzero handle.
     */
    private boolean isInitialized() {
        return mNativeHandle != 0;
    }

    private native long nativeInit();
    private native long nativeUninit(long handle);

    /**
     * Returns 0 while native init has not succeeded.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void removeListener(MentionGroupUICallback listener) {
        mListenerList.remove(listener);
    }
}
