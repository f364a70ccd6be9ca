package us.zoom.hybrid.ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridApplication;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * IPC port of type 3; messages addressed to this process are handed to PT2MeetingIPCPort2 directly.
 */
public class Meeting2PTIPCPort2 extends IPCPort {
    private static final String logTag = "Meeting2PTIPCPort";

    public Meeting2PTIPCPort2() {
        super(3);
    }



    @Nullable private static Meeting2PTIPCPort2 instance;
    @NonNull
    public synchronized static Meeting2PTIPCPort2 getInstance() {
        if (instance == null) {
            instance = new Meeting2PTIPCPort2();
        }
        return instance;
    }

    @Override
    public int getCurPeerPid() {
        // Looked up on every call rather than cached, so a restarted main process is picked up by
        // its new pid.
        return ThreadUtils.getPidByProcessName(HybridApplication.getInstance(), HybridApplication.getInstance().getPackageName());
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] message) {
        // The sender is the business pid; the receiver is looked up by the package-name process,
        // which is the main application process.
        int senderPid = this.getBusinessPID();
        int receiverPid = this.getCurPeerPid();
        LogHelper.e(logTag, "doSendMessage, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, HybridApplication.getInstance().getPid());
        message = PidHeaderCodec.encodeMessage(senderPid, receiverPid, message);
        // When both pids match, the peer lives in this process, so the encoded message goes
        // straight to the paired port instead of through the application's IPC call.
        if (senderPid != receiverPid) {
            // The first argument false selects the meeting/PT channel; the hybrid client/server
            // pair passes true.
            return HybridApplication.getInstance().responseIpcMessage(false, receiverPid, message);
        } else {
            PT2MeetingIPCPort2.getInstance().onMessageReceived(message);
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
        LogHelper.e(logTag, "connected with pid %d", getCurPeerPid());
    }
    @Override
    @NonNull
    public String getTag() {return logTag;}
}
