/*
 * Receives messenger events from the native engine and passes each one to the shared listener
 * manager, parsing protobuf byte payloads first. init stores the handle returned by nativeInit. A
 * zero handle, which is also what remains when init throws, makes initialized return false. Most
 * entry points wrap their work in a try/catch and hand any Throwable to the default uncaught
 * handler, so the failure is not thrown back into the native caller. Several events are split into
 * a public wrapper and an Impl method, which a subclass can override while staying inside the
 * wrapper's catch.
 */
package com.belrozo.videobox.ptapp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.helper.ZMLog;

/**
 * The messenger's native UI sink: the engine calls these methods; each decodes its payload and
 * tells the messenger UI listeners. Subclasses add the app's own handling around them.
 */
public abstract class ZoomBaseMessengerUI {

    /** Zero means the native side has not been set up; getInstance of a subclass retries init. */
    private long mNativeHandle = 0;

    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread, whichever thread
     * the engine calls from.
     */
    @NonNull
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Meant to be called by subclasses. A Throwable from nativeInit is logged and leaves the
     * handle at zero, so a later call can try again.
     */
    protected void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(getTag(), e, "init ZoomMessengerUI failed");
        }
    }

    /**
     * True only once nativeInit has returned a nonzero handle.
     */
    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    private native long nativeInit();

    /**
     * The log tag of the concrete subclass, used by init's error log and by
     * Notify_MyDeviceListNeedRefresh.
     */
    @NonNull
    public abstract String getTag();

    /**
     * A null payload is dropped and no listener is told. Otherwise the bytes are parsed as
     * ChangedBuddyGroups and fullUpdate is passed on unchanged. If parsing fails, the Throwable
     * goes to the default handler and the listeners hear nothing.
     */
    public void Indicate_BuddyGroupMembersChanged(@Nullable byte[] bytes, boolean fullUpdate) {
        if (bytes == null) {
            return;
        }
        try {
            ZoomMessengerUIListenerMgr.getInstance().Indicate_BuddyGroupMembersChanged(
                    PTAppProtos.ChangedBuddyGroups.parseFrom(bytes), fullUpdate);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void Indicate_BuddyPresenceChanged(@NonNull String buddyJid) {
        try {
            // The overridable Impl is called inside the catch, so any extra handling a subclass
            // adds is covered too.
            Indicate_BuddyPresenceChangedImpl(buddyJid);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void Indicate_BuddyPresenceChangedImpl(@NonNull String buddyJid) {
        ZoomMessengerUIListenerMgr.getInstance().Indicate_BuddyPresenceChanged(buddyJid);
    }

    public void Indicate_OutgoingCallAction(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isOffline) {
        try {
            // All twelve arguments are passed in order to the Impl method and then to the
            // listeners. Nothing here reads them.
            Indicate_OutgoingCallActionIml(fromJid, toJid, actionType, messageId, content, time, code,
                    destAddress, timeToLive, arg7, serverTime, isOffline);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void Indicate_OutgoingCallActionIml(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isOffline) {
        ZoomMessengerUIListenerMgr.getInstance().Indicate_OutgoingCallAction(fromJid, toJid, actionType,
                messageId, content, time, code, destAddress, timeToLive, arg7, serverTime, isOffline);
    }

    public void indicate_CallActionResponded(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isInside) {
        try {
            // The same pass-through as the outgoing call action, except that the last flag is
            // isInside. The listener method it reaches carries the Iml suffix.
            indicate_CallActionRespondedIml(fromJid, toJid, actionType, messageId, content, time, code,
                    destAddress, timeToLive, arg7, serverTime, isInside);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void indicate_CallActionRespondedIml(String fromJid, String toJid, String actionType,
            String messageId, String content, long time, int code, String destAddress,
            long timeToLive, long arg7, long serverTime, boolean isInside) {
        ZoomMessengerUIListenerMgr.getInstance().indicate_CallActionRespondedIml(fromJid, toJid, actionType,
                messageId, content, time, code, destAddress, timeToLive, arg7, serverTime, isInside);
    }

    /**
     * These device list notifications call the listeners directly, with no catch around them.
     */
    public void Notify_MyDeviceListInfoReady() {
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListInfoReady();
    }

    public void Notify_MyDeviceListMultiPresenceChange() {
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListMultiPresenceChange();
    }

    public void Notify_MyDeviceListNeedRefresh() {
        // Only logged; no listener is told of this event.
        ZMLog.d(getTag(), "Notify_MyDeviceListNeedRefresh");
    }

    public void Notify_MyDeviceListPresenceChange() {
        ZoomMessengerUIListenerMgr.getInstance().Notify_MyDeviceListPresenceChange();
    }

    public void Notify_ReminderExpire(@Nullable byte[] bytes) {
        // A null payload is dropped. The bytes are parsed as ReminderInfo before any listener sees
        // them.
        if (bytes == null) {
            return;
        }
        try {
            ZoomMessengerUIListenerMgr.getInstance().Notify_ReminderExpire(IMProtos.ReminderInfo.parseFrom(bytes));
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void Notify_SetReminder(@Nullable byte[] bytes, int action, boolean ack) {
        if (bytes == null) {
            return;
        }
        try {
            // action and ack are passed on unchanged, together with the parsed ReminderInfo.
            ZoomMessengerUIListenerMgr.getInstance().Notify_SetReminder(IMProtos.ReminderInfo.parseFrom(bytes), action, ack);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * The jid is passed straight on, with no catch. The list form below does the same for several
     * jids in one call.
     */
    public void indicate_BuddyInfoUpdatedWithJID(@NonNull String buddyUid) {
        ZoomMessengerUIListenerMgr.getInstance().onIndicateInfoUpdatedWithJID(buddyUid);
    }

    public void indicate_BuddyInfoUpdatedWithJIDs(@NonNull List<String> buddyUids) {
        ZoomMessengerUIListenerMgr.getInstance().onIndicateInfoUpdatedWithJIDs(buddyUids);
    }

    public void notify_JIDUpdated() {
        try {
            // Calls the overridable Impl inside the catch, in the same way as the presence change.
            notify_JIDUpdatedImpl();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void notify_JIDUpdatedImpl() {
        ZoomMessengerUIListenerMgr.getInstance().onNotify_JIDUpdated();
    }

    public void on_ReceivedCall(String type, String sessionId, @NonNull byte[] content) {
        try {
            // content is parsed as an InvitationItem without a null check. Any parse failure goes
            // to the default handler, and the listeners are not told.
            ZoomMessengerUIListenerMgr.getInstance().onReceivedCall(type, sessionId,
                    PTAppProtos.InvitationItem.parseFrom(content));
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
