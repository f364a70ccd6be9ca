/*
 * Receives messenger callbacks as a lazily created singleton that extends the base messenger UI,
 * and fans each one out to app components such as the buddy sync instance, the room controller,
 * the incoming call manager and the listener manager. Callbacks that carry protobuf bytes parse
 * them into typed messages before dispatch, and null bytes are dropped without effect. Most public
 * entry points wrap their work in try/catch and hand any Throwable to the thread's default
 * uncaught exception handler instead of throwing it back to the caller. Reminder expiry uses the
 * inherited handler to defer the notification decision by 1500 ms.
 */
package com.belrozo.videobox.ptapp;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.repository.ReminderRepository;

/**
 * Overrides of the base class run either before or after the super call; the order decides which
 * component sees an event first.
 */
public class ZoomPTMessengerUI extends ZoomBaseMessengerUI {
    private static final String TAG = "ZoomPTMessengerUI";
    @Nullable
    private static ZoomPTMessengerUI instance;

    private ZoomPTMessengerUI() {
        init();
    }

    /**
     * Synchronized, so concurrent first calls create one instance. The initialized() check also
     * re-runs init() on an existing instance whose base state reports uninitialized, so callers
     * always get an initialized object.
     */
    @NonNull
    public static synchronized ZoomPTMessengerUI getInstance() {
        if (instance == null) {
            instance = new ZoomPTMessengerUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }

        return instance;
    }

    @Override
    public void Indicate_BuddyGroupMembersChanged(@Nullable byte[] bytes, boolean fullUpdate) {
        if (bytes == null) {
            return;
        }

        // A malformed payload makes parseFrom throw, and the catch below routes that to the
        // uncaught exception handler without reaching the buddy sync instance.
        try {
            Indicate_BuddyGroupMembersChangedImpl(PTAppProtos.ChangedBuddyGroups.parseFrom(bytes), fullUpdate);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void Indicate_BuddyGroupMembersChangedImpl(PTAppProtos.ChangedBuddyGroups changedBuddyGroups,
            boolean fullUpdate) {
        ZMLog.d(TAG, "Indicate_BuddyGroupMembersChangedImpl begin");

        ZMBuddySyncInstance.getInsatance().Indicate_BuddyGroupMembersChanged(changedBuddyGroups, fullUpdate);

        ZMLog.d(TAG, "Indicate_BuddyGroupMembersChangedImpl end");
    }

    /**
     * The base class handles presence first, then the room controller is told about the same JID.
     */
    @Override
    public void Indicate_BuddyPresenceChangedImpl(@NonNull String buddyJid) {
        super.Indicate_BuddyPresenceChangedImpl(buddyJid);

        ZRController.getInstance().Indicate_BuddyPresenceChanged(buddyJid);
    }

    @Override
    public void Indicate_OutgoingCallActionIml(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isOffline) {
        //Forward callactionmsg to callcomp
        IncomingCallManager.getInstance().handleCallActionMessage(fromJid, toJid, actionType, messageId, content,
                time, code, destAddress, timeToLive, arg7, serverTime, isOffline);
        // The call component gets the action message before the base class processes it.
        super.Indicate_OutgoingCallActionIml(fromJid, toJid, actionType, messageId, content, time,
                code, destAddress, timeToLive, arg7, serverTime, isOffline);
    }

    /**
     * The controller update runs before listeners are notified. If it throws, the listener
     * dispatch for this event is skipped.
     */
    @Override
    public void Notify_MyDeviceListInfoReady() {
        try {
            ZRController.getInstance().onMyDeviceListUpdate();
            Notify_MyDeviceListInfoReadyIml();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void Notify_MyDeviceListInfoReadyIml() {
        ZMLog.d(getTag(), "Notify_MyDeviceListInfoReadyIml begin");
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListInfoReady();
        ZMLog.d(getTag(), "Notify_MyDeviceListInfoReadyIml end");
    }

    /**
     * Same order as the device-list-ready callback: the controller refreshes first, and listeners
     * hear about the change only if that succeeds.
     */
    @Override
    public void Notify_MyDeviceListMultiPresenceChange() {
        try {
            ZRController.getInstance().onMyDeviceListUpdate();
            Notify_MyDeviceListMultiPresenceChangeIml();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void Notify_MyDeviceListMultiPresenceChangeIml() {
        ZMLog.d(getTag(), "Notify_MyDeviceListMultiPresenceChangeIml begin");
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListMultiPresenceChange();
        ZMLog.d(getTag(), "Notify_MyDeviceListMultiPresenceChangeIml end");
    }

    /**
     * Unlike the other device list callbacks, this only asks the controller to refresh and
     * notifies no listeners itself.
     */
    @Override
    public void Notify_MyDeviceListNeedRefresh() {
        ZMLog.d(getTag(), "Notify_MyDeviceListNeedRefresh begin");

        try {
            ZRController.getInstance().refreshMyDeviceList();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    @Override
    public void Notify_MyDeviceListPresenceChange() {
        try {
            ZRController.getInstance().onMyDeviceListUpdate();
            Notify_MyDeviceListPresenceChangeIml();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void Notify_MyDeviceListPresenceChangeIml() {
        ZMLog.d(getTag(), "Notify_MyDeviceListPresenceChangeIml begin");
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListPresenceChange();
        ZMLog.d(getTag(), "Notify_MyDeviceListPresenceChangeIml end");
    }

    @Override
    public void Notify_ReminderExpire(@Nullable byte[] bytes) {
        if (bytes == null) {
            return;
        }

        try {
            Notify_ReminderExpireImpl(IMProtos.ReminderInfo.parseFrom(bytes));
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Listeners are told at once, and the notification decision is deferred by posting to the
     * inherited handler.
     */
    private void Notify_ReminderExpireImpl(IMProtos.ReminderInfo reminderInfo) {
        ZMLog.d(TAG, "Notify_ReminderExpire begin");

        ZoomMessengerUIListenerMgr.getInstance().Notify_ReminderExpire(reminderInfo);
        // after a short delay, either let the session handle the reminder or show a notification
        mHandler.postDelayed(() -> {
            // By the time the delay ends the messenger may be gone, and then nothing further
            // happens.
            if (MessengerProvider.getMessenger() == null) {
                return;
            }

            if (reminderInfo != null && reminderInfo.getSession() != null) {
                ReminderRepository helper = ReminderRepository.INSTANCE;
                // The key is the pair of session and server time. A reminder marked for session S
                // at time T is consumed only for that exact pair.
                if (helper.isReminderNotified(reminderInfo.getSession(), reminderInfo.getSvrTime())) {
                    helper.consumeReminder(reminderInfo.getSession(), reminderInfo.getSvrTime());
                    return;
                }
                NotificationMgr.showReminderNotification(VideoBoxApplication.getGlobalContext(), true, reminderInfo);
            }
        }, 1500);

        ZMLog.d(TAG, "Notify_ReminderExpire end");
    }

    @Override
    public void Notify_SetReminder(@Nullable byte[] bytes, int action, boolean ack) {
        if (bytes == null) {
            return;
        }

        try {
            Notify_SetReminderImpl(IMProtos.ReminderInfo.parseFrom(bytes), action, ack);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Listeners always receive the reminder. The confirmation toast depends on the ack flag.
     */
    private void Notify_SetReminderImpl(IMProtos.ReminderInfo item, int action, boolean ack) {
        ZMLog.d(TAG, "Notify_SetReminderImpl begin");

        ZoomMessengerUIListenerMgr.getInstance().Notify_SetReminder(item, action, ack);

        // A toast is shown only when ack is false. With no global context the method returns
        // early, after listeners were already notified.
        if (!ack) {
            Context context = VideoBoxApplication.getGlobalContext();
            if (context == null) {
                return;
            }

            ToastUtils.show(context.getString(R.string.zm_mm_reminders_saved_reminder_285622), Toast.LENGTH_LONG);
        }

        ZMLog.d(TAG, "Notify_SetReminderImpl end");
    }

    @Override
    public void indicate_BuddyInfoUpdatedWithJID(@NonNull String buddyUid) {
        try {
            indicate_BuddyInfoUpdatedWithJIDImpl(buddyUid);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * The buddy sync instance is updated before UI listeners, so listeners that read buddy data
     * see the synced state.
     */
    private void indicate_BuddyInfoUpdatedWithJIDImpl(@NonNull String jid) {
        ZMLog.d(getTag(), "indicate_BuddyInfoUpdatedWithJIDImpl begin");

        ZMBuddySyncInstance.getInsatance().indicate_BuddyInfoUpdatedWithJID(jid);

        ZoomMessengerUIListenerMgr.getInstance().onIndicateInfoUpdatedWithJID(jid);
        ZMLog.d(getTag(), "indicate_BuddyInfoUpdatedWithJIDImpl end");
    }

    @Override
    public void indicate_BuddyInfoUpdatedWithJIDs(@NonNull List<String> buddyUids) {
        try {
            indicate_BuddyInfoUpdatedWithJIDsImpl(buddyUids);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Same order as the single-JID variant, applied to the whole list.
     */
    private void indicate_BuddyInfoUpdatedWithJIDsImpl(@NonNull List<String> jids) {
        ZMLog.d(getTag(), "indicate_BuddyInfoUpdatedWithJIDsImpl begin");

        ZMBuddySyncInstance.getInsatance().indicate_BuddyInfoUpdatedWithJIDs(jids);

        ZoomMessengerUIListenerMgr.getInstance().onIndicateInfoUpdatedWithJIDs(jids);
        ZMLog.d(getTag(), "indicate_BuddyInfoUpdatedWithJIDsImpl end");
    }

    @Override
    public void indicate_CallActionRespondedIml(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isInside) {
        //Forward callactionmsg to callcomp
        IncomingCallManager.getInstance().handleCallActionMessage(fromJid, toJid, actionType, messageId, content, time,
                code, destAddress, timeToLive, arg7, serverTime, isInside);
        // As with outgoing actions, the call component sees the message before the base class.
        super.indicate_CallActionRespondedIml(fromJid, toJid, actionType, messageId, content, time,
                code, destAddress, timeToLive, arg7, serverTime, isInside);
    }

    /**
     * Local contacts are rematched against numbers before the base class handles the JID update.
     */
    @Override
    public void notify_JIDUpdatedImpl() {
        ContactsMatchHelper.getInstance().matchAllNumbers(VideoBoxApplication.getGlobalContext());

        super.notify_JIDUpdatedImpl();
    }

    /**
     * The two strings are passed positionally to the implementation, which receives them as its
     * first and second parameters and forwards them unchanged to listeners.
     */
    @Override
    public void on_ReceivedCall(String type, String sessionId, @NonNull byte[] content) {
        try {
            on_ReceivedCallImpl(type, sessionId, content);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * A parse failure is logged and ends the call here, so this catch handles it instead of the
     * outer handler.
     */
    private void on_ReceivedCallImpl(String fromJid, String toJid, @NonNull byte[] content) {
        ZMLog.d(TAG, "on_ReceivedCallImpl begin");
        PTAppProtos.InvitationItem item;
        try {
            item = PTAppProtos.InvitationItem.parseFrom(content);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, e, "sinkConfInvitation, parse content failed!");
            return;
        }
        long meetingNumber = item.getMeetingNumber();
        ZMLog.i(TAG, "sinkConfInvitation, meetingNumber:%d", meetingNumber);
        // Invitations for the meeting already in progress are ignored. For example, active meeting
        // 123 and an invitation for 123 returns here, so neither the call manager nor listeners
        // are notified.
        if (ZmPTApp.getInstance().getConfApp().getActiveMeetingNo() == meetingNumber) {
            ZMLog.i(TAG, "sinkConfInvitation: in the same call. Ignore. meetingNumber=%d", meetingNumber);
            return;
        }
        // The incoming call manager handles the invitation before UI listeners are told about the
        // call.
        onConfInvitation(item);

        ZoomMessengerUIListenerMgr.getInstance().onReceivedCall(fromJid, toJid, item);
        ZMLog.d(TAG, "on_ReceivedCallImpl end");
    }

    private void onConfInvitation(PTAppProtos.InvitationItem item) {
        IncomingCallManager.getInstance().onConfInvitation(item);
    }

    /**
     * Used as the log tag by the device list and buddy info handlers; other methods log with the
     * constant directly.
     */
    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }
}
