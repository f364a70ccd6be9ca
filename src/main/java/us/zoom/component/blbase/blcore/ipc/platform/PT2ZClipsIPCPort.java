/*
 * Sends native byte messages from this process to the Clips business line over AIDL, as a
 * singleton port built on IPCPort. The flow is the same as the Meeting port. First it gets the
 * Clips sender from BLCoreMgr.INSTANCE. Then it reads its own pid and the Clips pid, wraps the
 * payload with PidHeaderCodec, and hands the result to sendNativeMessageToBL. Each lookup is
 * repeated on every send, so a Clips process that restarts is picked up by the next call without
 * any reset.
 */
package us.zoom.component.blbase.blcore.ipc.platform;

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

/**
 * 主端到 zClips 业务线的 IPC 通道，单例。
 */
public class PT2ZClipsIPCPort extends IPCPort {

    private static final String TAG = "PT2ZClipsIPCPort";

    @Nullable
    private static PT2ZClipsIPCPort instance;

    private PT2ZClipsIPCPort() {
        // The value 2 is passed unchanged to the IPCPort constructor.
        super(2);
    }

    @NonNull
    public static synchronized PT2ZClipsIPCPort getInstance() {
        // The class lock keeps concurrent first callers from building two instances. The
        // constructor is private, so every caller shares this object.
        if (instance == null) {
            instance = new PT2ZClipsIPCPort();
        }
        return instance;
    }

    /**
     * 发包入口，委托给 IPCPort 的 {@code _sendMessage}。
     */
    public boolean sendMessage(@Nullable byte[] data) {
        return _sendMessage(data);
    }

    /**
     * 标记 native port 是否就绪，委托给 IPCPort 的 {@code _setNativePortReady}。
     */
    public void setNativePortReady(boolean ready) {
        _setNativePortReady(ready);
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] data) {
        final IZmBusinessLine targetBL = IZmBusinessLine.Clips;
        BLCoreMgr mgr = BLCoreMgr.INSTANCE;
        BLMessageSender aidlService = mgr.getMessengerInterface(targetBL.ordinal());
        // A null sender means the Clips business line has no messenger interface yet. The call
        // returns false without logging any pid.
        if (aidlService == null) {
            LogHelper.error(TAG, "doSendMessage failed, zClipsService not ready");
            return false;
        }

        Integer myPid = mgr.getMessengerProvider().getProcessId();
        Integer peerPid = mgr.getMessengerProvider().getBusinessLinePid(targetBL.ordinal());
        // The codec needs both the sender pid and the receiver pid. If either is unknown, nothing
        // is sent and the result is false.
        if (myPid == null || peerPid == null) {
            LogHelper.error(TAG, "doSendMessage failed, cannot get pid");
            return false;
        }

        // This block covers encoding, logging and the binder call. Any exception is logged with
        // its stack and turned into false instead of reaching the caller.
        try {
            byte[] encodedMessage = PidHeaderCodec.encodeMessage(myPid, peerPid, data);
            LogHelper.info(getTag(), "doSendMessage, senderPid=%d, receiverPid=%d, encodedMessage.length=%d", myPid, peerPid, encodedMessage.length);
            // The call passes Clips, AIDL and Unspecified by enum ordinal. A true result only
            // means the call returned without throwing.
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
        Integer peerPid = BLCoreMgr.INSTANCE.getMessengerProvider().getBusinessLinePid(IZmBusinessLine.Clips.ordinal());
        // An unknown Clips pid is reported as -1, not null.
        return peerPid == null ? -1 : peerPid;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }
}
