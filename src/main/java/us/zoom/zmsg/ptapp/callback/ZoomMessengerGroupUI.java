/*
 * Turns two kinds of channel-membership notifications into group-action system messages and hands
 * each one to registered listeners. Both kinds arrive as serialized
 * ZJoinChannelForZPNSNotificationCallBack protobuf bytes. Each public On_ entry point wraps its
 * Impl method. The Impl parses the bytes, builds a GroupAction, stores it through the messenger's
 * insertSystemMessage, then calls onGroupAction on every listener with the returned message ID.
 * The add-user path also filters the user list against the local user and known buddies, while the
 * join path records only the owner and the channel. A native handle from init() and cleared in
 * release() ties the object to native code for its lifetime.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZoomMessengerGroupUI implements LifecycleListener {
    private static final String TAG = "ZoomMessengerGroupUI";

    /**
     * Source of the messenger object; when its getZoomMessenger() returns null, both handlers
     * return early without inserting or notifying.
     */
    @NonNull
    private final MessengerInstance zmMessengerInst;
    /**
     * Holds listeners as FeatureMarker; only addListener adds to it, so every entry can be cast to
     * IZoomMessengerGroupUIListener during dispatch.
     */
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Zero means not initialized or already released; set by init() and reset by release().
     */
    private long mNativeHandle = 0;

    /**
     * AddUserToChannelForZPNSNotification
     * @param protoData 参考 ZJoinChannelForZPNSNotificationCallBack
     */
    public void On_AddUserToChannelForZPNSNotification(@Nullable byte[] protoData) {
        // Any Throwable from parsing, lookup or a listener goes to the thread's default
        // uncaught-exception handler instead of being thrown to the caller.
        try {
            On_AddUserToChannelForZPNSNotificationImpl(protoData);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * JoinChannelForZPNSNotification
     * @param protoData 参考 ZJoinChannelForZPNSNotificationCallBack
     */
    public void On_JoinChannelForZPNSNotification(@Nullable byte[] protoData) {
        try {
            On_JoinChannelForZPNSNotificationImpl(protoData);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public ZoomMessengerGroupUI(@NonNull MessengerInstance ptApp) {
        zmMessengerInst = ptApp;
        // Registers for lifecycle callbacks before creating the native handle; release() is this
        // class's LifecycleListener override.
        ptApp.addLifecycleListener(this);
        init();
    }

    public void addListener(@Nullable IZoomMessengerGroupUIListener listener) {
        if (listener == null) {
            return;
        }
        // Entries that are the very same object (reference comparison) are removed before the add,
        // so registering one listener twice goes through remove first.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            if (l == listener) {
                removeListener((IZoomMessengerGroupUIListener)l);
            }
        }
        mListenerList.add(listener);
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void init() {
        // If nativeInit throws, the error is only logged and mNativeHandle stays 0, so
        // initialized() reports false.
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable t) {
            LogHelper.error(TAG, t, "init ZoomMessengerGroupUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    @Override
    public void release() {
        // The zero check makes a repeated release a no-op, so nativeUninit runs at most once per
        // handle.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public void removeListener(@Nullable IZoomMessengerGroupUIListener listener) {
        mListenerList.remove(listener);
    }

    private void On_AddUserToChannelForZPNSNotificationImpl(@Nullable byte[] protoData) {
        LogHelper.info(TAG, "On_AddUserToChannelForZPNSNotificationImpl begin");
        IMProtos.ZJoinChannelForZPNSNotificationCallBack pb = null;
        // A parse exception is logged at info level and leaves pb null, which ends the handler
        // with no message inserted and no listener called.
        try {
            pb = IMProtos.ZJoinChannelForZPNSNotificationCallBack.parseFrom(protoData);
        } catch (Exception e) {
            LogHelper.info(TAG, e, "On_AddUserToChannelForZPNSNotificationImpl failed");
        }
        if (pb == null) {
            return ;
        }

        if(pb.getUserListList() == null){
            return ;
        }

        final ZoomMessenger zoomMessenger = zmMessengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        String actionOwnerId = pb.getActionOwner().getJid();
        String msgId = pb.getMsgId();
        String groupId = pb.getChannelId();
        long totalBuddyCount = pb.getTotal();
        long messageTime = pb.getLocalTime();
        long requestSvrTime = pb.getServerTime();
        boolean isOffline = pb.getIsOfflineMessage();

        ZoomBuddy mySelf = zoomMessenger.getMyself();
        if (mySelf == null) {
            LogHelper.error(TAG, "On_AddUserToChannelForZPNSNotificationImpl, cannot get buddy for myself");
            return;
        }
        String myJid = mySelf.getJid();
        // Objects.equals tolerates a null owner or own JID; two nulls count as equal.
        boolean isActionOwnerMe = Objects.equals(actionOwnerId, myJid);

        List<String> buddyNameList = new ArrayList<>();
        List<String> buddyJIDList = new LinkedList<>();
        boolean isTargetContainsMe = false;
        // With no own JID or an empty user list the loop is skipped, leaving both lists empty and
        // isTargetContainsMe false.
        if (myJid != null && !CollectionUtils.isEmpty(pb.getUserListList())) {
            for (int i = 0; i < pb.getUserListList().size(); i++) {
                String id = pb.getUserListList().get(i).getJid();
                // The local user is never listed by name; it only sets isTargetContainsMe.
                if (myJid.equals(id)) {
                    isTargetContainsMe = true;
                    continue;
                }
                // Unknown users and audit-flagged users are dropped, so the name and JID lists
                // keep equal length and order. Example: [me, A known, B unknown, C known but
                // audit] gives names [A's name], JIDs [A] and isTargetContainsMe true.
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(id);
                if (buddy == null) {
                    continue;
                }

                if (pb.getUserListList().get(i).getIsAudit()) {
                    // skip users flagged as audit
                    continue;
                }

                String buddyName = pb.getUserListList().get(i).getDisplayName();
                // The name in the notification wins; only an empty or null one falls back to the
                // local buddy's display name.
                if (StringUtils.isEmptyOrNull(buddyName)) {
                    buddyName = BuddyNameHelper.getDisplayName(buddy, null, false);
                }
                buddyNameList.add(buddyName);
                buddyJIDList.add(id);
            }
        }

        String[] arrayBuddyNameList = buddyNameList.toArray(new String[buddyNameList.size()]);
        // The names array holds only the filtered buddies, while totalBuddyCount is the
        // notification's total and can be larger.
        GroupAction groupAction = new GroupAction(3, null, arrayBuddyNameList, isActionOwnerMe, isTargetContainsMe, null, zmMessengerInst);
        groupAction.setTotalBuddyCount(totalBuddyCount);
        groupAction.setActionOwnerId(actionOwnerId);
        groupAction.setGroupId(groupId);
        groupAction.setBuddyJids(buddyJIDList.toArray(new String[buddyJIDList.size()]));
        ZoomGroup group = zoomMessenger.getGroupById(groupId);
        // When the group is not known locally, setChannel is skipped and the action keeps its
        // constructor value.
        if (group != null) {
            groupAction.setChannel(group.isRoom());
        }

        boolean needMarkPreAction = isActionOwnerMe || isOffline || !isTargetContainsMe;
        // Insertion comes before dispatch so listeners receive the stored message's ID along with
        // the action.
        String messageID = zoomMessenger.insertSystemMessage(groupId, actionOwnerId, GroupAction.serializeToString(groupAction), messageTime, needMarkPreAction, 21, msgId, requestSvrTime, 0, false);

        // Listeners run in registry order on the calling thread; an exception from one skips the
        // rest and reaches the wrapper's handler.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomMessengerGroupUIListener) l).onGroupAction(groupAction, messageID);
        }

        LogHelper.info(TAG, "On_AddUserToChannelForZPNSNotificationImpl end");
    }

    private void On_JoinChannelForZPNSNotificationImpl(@Nullable byte[] protoData) {
        LogHelper.info(TAG, "On_JoinChannelForZPNSNotificationImpl begin");
        IMProtos.ZJoinChannelForZPNSNotificationCallBack pb = null;
        try {
            pb = IMProtos.ZJoinChannelForZPNSNotificationCallBack.parseFrom(protoData);
        } catch (Exception e) {
            LogHelper.info(TAG, e, "On_JoinChannelForZPNSNotificationImpl failed");
        }
        if (pb == null) {
            return ;
        }

        final ZoomMessenger zoomMessenger = zmMessengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        String actionOwnerId = pb.getActionOwner().getJid();
        String msgId = pb.getMsgId();
        String groupId = pb.getChannelId();
        long totalBuddyCount = pb.getTotal();
        long messageTime = pb.getLocalTime();
        long requestSvrTime = pb.getServerTime();
        boolean isOffline = pb.getIsOfflineMessage();

        // No names are given; the owner is flagged as not the local user and the target as
        // including the local user.
        GroupAction groupAction = new GroupAction(3, null, null, false, true, null, zmMessengerInst);
        groupAction.setTotalBuddyCount(totalBuddyCount);
        groupAction.setActionOwnerId(actionOwnerId);
        groupAction.setGroupId(groupId);

        // Unlike the add-user path, the mark flag here is only the offline flag, and a different
        // message type code is passed.
        String messageID = zoomMessenger.insertSystemMessage(groupId, actionOwnerId, GroupAction.serializeToString(groupAction), messageTime, isOffline, 25, msgId, requestSvrTime, 0, false);

        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomMessengerGroupUIListener) l).onGroupAction(groupAction, messageID);
        }

        LogHelper.info(TAG, "On_JoinChannelForZPNSNotificationImpl end");
    }

    /**
     * msgId is whatever insertSystemMessage returned and may be null.
     */
    public interface IZoomMessengerGroupUIListener extends FeatureMarker {

        void onGroupAction(@NonNull GroupAction action, @Nullable String msgId);

    }

    /**
     * Empty implementation so subclasses override only the callbacks they need.
     */
    public abstract static class SimpleZoomMessengerGroupUIListener implements IZoomMessengerGroupUIListener {
        @Override
        public void onGroupAction(@NonNull GroupAction action, @Nullable String msgId) {
        }
    }

}
