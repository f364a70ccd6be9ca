/*
 * Singleton port of type 3 that sends messages for the IZmBusinessLine.Meeting line through the
 * messenger service in AIDL mode. doSendMessage stamps each payload with the Meeting line's pid as
 * sender and the provider's process id as receiver. That process id also serves as the expected
 * peer pid when incoming messages are checked. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package us.zoom.component.blbase.blcore.ipc.meeting;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.BLCoreMgr;
import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge;
import us.zoom.core.helper.LogHelper;

@Keep
public class Meeting2PTIPCPort extends IPCPort {

    private static final String TAG = "Meeting2PTIPCPort";

    @Nullable
    private static Meeting2PTIPCPort instance = null;

    private Meeting2PTIPCPort() {
        super(3);
    }

    @NonNull
    public static synchronized Meeting2PTIPCPort getInstance() {
        if (instance == null) {
            instance = new Meeting2PTIPCPort();
        }
        return instance;
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] message) {
        BLCoreMgr instance = BLCoreMgr.INSTANCE;

        IpcPtRequestBridge ptService = instance.getMessengerService();
        // Returning false makes IPCPort cache the payload and retry it on a later send or flush.
        if (ptService == null) {
            LogHelper.error(TAG, "doSendMessage failed, ptService not ready");
            return false;
        }

        Integer senderPid = instance.getMessengerProvider().getBusinessLinePid(IZmBusinessLine.Meeting.ordinal());
        Integer receiverPid = instance.getMessengerProvider().getProcessId();
        // Either pid missing means no valid header can be built, so the payload stays cached.
        if (senderPid == null || receiverPid == null) {
            LogHelper.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }

        try {
            byte[] encodedMessage = PidHeaderCodec.encodeMessage(senderPid, receiverPid, message);
            LogHelper.info(getTag(), "doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d", senderPid, receiverPid, encodedMessage.length);
            ptService.sendMessage(IZmBusinessLine.Meeting.ordinal(), encodedMessage, IZmBusinessLineIPCMode.AIDL.ordinal(), IZmBusinessLineThreadMode.Unspecified.ordinal());
            // True once sendMessage returns without throwing; any exception yields false and the
            // payload is cached.
            return true;
        } catch (Exception e) {
            LogHelper.error(getTag(), e, "doSendMessage, exception");
        }
        return false;
    }

    @Override
    public int getCurPeerPid() {
        Integer receiverPid = BLCoreMgr.INSTANCE.getMessengerProvider().getProcessId();
        // A value of -1 when the id is unknown makes IPCPort treat the peer as not ready and keep
        // incoming messages cached.
        return receiverPid != null ? receiverPid : -1;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    // 对IPCPort基类的接口进行一次封装
    public boolean sendMessage(@Nullable byte[] message) {
        return _sendMessage(message);
    }

    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }
}
