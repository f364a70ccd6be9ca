package us.zoom.hybrid.ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridApplication;
import us.zoom.hybrid.HybridProcessManager;

/**
 * IPC port of type 4; messages addressed to this process are handed to Meeting2PTIPCPort2 directly.
 */
public class PT2MeetingIPCPort2 extends IPCPort {
    private static final String logTag = "PT2MeetingIPCPort";

    public PT2MeetingIPCPort2() {
        super(4);
    }



    @Nullable private static PT2MeetingIPCPort2 instance;
    @NonNull
    public synchronized static PT2MeetingIPCPort2 getInstance() {
        if (instance == null) {
            instance = new PT2MeetingIPCPort2();
        }
        return instance;
    }

    @Override
    public int getCurPeerPid() {
        // The peer is whatever business pid this port holds, so it reflects the latest initialize
        // call.
        return getBusinessPID();
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] message) {
        // The sender is this process's own pid; the receiver is the business pid set for the port.
        int senderPid = HybridApplication.getInstance().getPid();
        int receiverPid = this.getCurPeerPid();
        LogHelper.e(logTag, "doSendMessage, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, HybridApplication.getInstance().getPid());
        message = PidHeaderCodec.encodeMessage(senderPid, receiverPid, message);
        // Equal pids mean the peer is in this process, so the message is handed to the paired port
        // with the pid header already applied.
        if (senderPid != receiverPid) {
            // Goes through the process manager with false for the meeting/PT channel; the result
            // of that send is returned as is.
            return HybridProcessManager.getInstance().sendMessage(false, receiverPid, message);
        }else {
            Meeting2PTIPCPort2.getInstance().onMessageReceived(message);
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
