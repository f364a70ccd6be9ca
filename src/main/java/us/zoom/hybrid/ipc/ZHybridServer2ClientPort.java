package us.zoom.hybrid.ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridApplication;
import us.zoom.hybrid.HybridProcessManager;

/**
 * IPC port of type 6; messages addressed to this process are handed to ZHybridClient2ServerPort directly.
 */
public class ZHybridServer2ClientPort extends IPCPort {
    private static final String logTag = "ZHybridServer2ClientPort";

    public ZHybridServer2ClientPort() {
        super(6);
    }



    @Nullable private static ZHybridServer2ClientPort instance;
    @NonNull
    public synchronized static ZHybridServer2ClientPort getInstance() {
        if (instance == null) {
            instance = new ZHybridServer2ClientPort();
        }
        return instance;
    }

    @Override
    public int getCurPeerPid() {
        return getBusinessPID();
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] message) {
        // The sender is this process's pid; the receiver is the port's business pid.
        int senderPid = HybridApplication.getInstance().getPid();
        int receiverPid = this.getCurPeerPid();
        LogHelper.e(logTag, "doSendMessage, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, HybridApplication.getInstance().getPid());
        message = PidHeaderCodec.encodeMessage(senderPid, receiverPid, message);
        // With equal pids the message is delivered locally to the client port instead of through
        // the process manager.
        if (senderPid != receiverPid) {
            // true marks the hybrid client/server channel for the process manager.
            return HybridProcessManager.getInstance().sendMessage(true, receiverPid, message);
        }else {
            ZHybridClient2ServerPort.getInstance().onMessageReceived(message);
            return true;
        }
    }

    /**
     * Marks the native side of the port as ready or not.
     * @param enable indicate if port is ready
     */
    public void setNativePortReady(boolean enable) {
        this._setNativePortReady(enable);
    }

    /**
     * Sends a message through this port.
     * @param message message to send
     * @return result of the send
     */
    public boolean sendMessage(@Nullable final byte[] message) {
        return  this._sendMessage(message);
    }

    @Override
    public void initialize(final int pid) {
        super.initialize(pid);

        LogHelper.e(logTag, "initialize with pid %d", pid);
    }

    @Override
    public void onConnected() {
        super.onConnected();
        LogHelper.e(logTag, "connected to pid %d", getBusinessPID());
    }
    @Override
    @NonNull
    public String getTag() {return logTag;}
}
