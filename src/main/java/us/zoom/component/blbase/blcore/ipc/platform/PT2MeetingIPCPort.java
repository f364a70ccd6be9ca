/*
 * Sends native byte messages from this process to the Meeting business line over AIDL, through a
 * lazily created singleton built on IPCPort. sendMessage and setNativePortReady pass straight to
 * the IPCPort helpers. doSendMessage and getCurPeerPid are the overrides that do the real work.
 * They look up the Meeting sender and process ids through BLCoreMgr.INSTANCE on every call, so
 * nothing about the peer is cached in this object.
 */
package us.zoom.component.blbase.blcore.ipc.platform;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.BLCoreMgr;
import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageSender;
import us.zoom.core.helper.LogHelper;

@Keep
public class PT2MeetingIPCPort extends IPCPort {

    private static final String TAG = "PT2MeetingIPCPort";

    @Nullable
    private static PT2MeetingIPCPort instance;

    private int mMeetingPid = -1;

    private PT2MeetingIPCPort() {
        // The value 4 is passed unchanged to the IPCPort constructor.
        super(4);
    }

    @NonNull
    public static synchronized PT2MeetingIPCPort getInstance() {
        // Because the method is synchronized on the class, two threads making the first call at
        // once still create one instance. The constructor is private, so this is the only way to
        // get one.
        if (instance == null) {
            instance = new PT2MeetingIPCPort();
        }
        return instance;
    }

    public boolean sendMessage(@Nullable byte[] data) {
        return _sendMessage(data);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] data) {
        final IZmBusinessLine targetBL = IZmBusinessLine.Meeting;
        BLCoreMgr mgr = BLCoreMgr.INSTANCE;
        BLMessageSender aidlService = mgr.getMessengerInterface(targetBL.ordinal());
        // If no sender is registered for Meeting, the send fails with false before any pid lookup.
        if (aidlService == null) {
            LogHelper.error(TAG, "doSendMessage failed, IZmBLMessageSender is null");
            return false;
        }

        Integer myPid = mgr.getMessengerProvider().getProcessId();
        Integer peerPid = mgr.getMessengerProvider().getBusinessLinePid(targetBL.ordinal());
        // Both pids go into the encoded header. If the provider cannot report either one, the
        // message is dropped and false is returned.
        if (myPid == null || peerPid == null) {
            LogHelper.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }

        // Encoding and the binder call may both throw. Any exception is logged and becomes a false
        // result, so callers only ever see a boolean.
        try {
            byte[] encodedMessage = PidHeaderCodec.encodeMessage(myPid, peerPid, data);
            LogHelper.info(getTag(), "doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d", myPid, peerPid, encodedMessage.length);
            // The target, the IPC mode and the thread mode are all passed as enum ordinals; here
            // they are Meeting, AIDL and Unspecified.
            aidlService.sendNativeMessageToBL(targetBL.ordinal(), encodedMessage, IZmBusinessLineIPCMode.AIDL.ordinal(), IZmBusinessLineThreadMode.Unspecified.ordinal());
            LogHelper.info(getTag(), "doSendMessage end");
            return true;
        } catch (Exception e) {
            LogHelper.error(getTag(), e, "doSendMessage, exception");
        }

        return false;
    }

    @Override
    public int getCurPeerPid() {
        Integer peerPid = BLCoreMgr.INSTANCE.getMessengerProvider().getBusinessLinePid(IZmBusinessLine.Meeting.ordinal());
        // Returns -1 when the provider has no pid for Meeting, for example before that process has
        // registered.
        return peerPid == null ? -1 : peerPid;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }
}
