/*
 * A singleton IPC port of type 5 that sends framed messages from the business side to the peer
 * process. doSendMessage wraps each payload in a sender/receiver pid header through
 * PidHeaderCodec. When the two pids differ, the message leaves through
 * HybridApplication.responseIpcMessage. When they match, it is delivered inside the process to
 * ZHybridServer2ClientPort. The peer pid is looked up again on every call.
 */
package us.zoom.hybrid.ipc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.blbase.blcore.ipc.IPCPort;
import us.zoom.component.blbase.blcore.ipc.PidHeaderCodec;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridApplication;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * IPC port of type 5; messages addressed to this process are handed to ZHybridServer2ClientPort directly.
 */
public class ZHybridClient2ServerPort extends IPCPort {

    private static final String logTag = "ZHybridClient2ServerPort";

    public ZHybridClient2ServerPort() {
        super(5);
    }

    @Nullable private static ZHybridClient2ServerPort instance;

    @NonNull
    public synchronized static ZHybridClient2ServerPort getInstance() {
        if (instance == null) {
            instance = new ZHybridClient2ServerPort();
        }
        return instance;
    }

    @Override
    public int getCurPeerPid() {
        // The peer is whichever process is named exactly after the app package. The lookup runs
        // again on each call, so a restarted peer is picked up without caching.
        return ThreadUtils.getPidByProcessName(HybridApplication.getInstance(), HybridApplication.getInstance().getPackageName());
    }

    @Override
    public boolean doSendMessage(@NonNull byte[] message) {
        int senderPid = this.getBusinessPID();
        int receiverPid = this.getCurPeerPid();
        LogHelper.e(logTag, "doSendMessage, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, HybridApplication.getInstance().getPid());
        // The header is added before the branch, so both the cross-process path and the local path
        // carry the same pid framing.
        message = PidHeaderCodec.encodeMessage(senderPid, receiverPid, message);
        if (senderPid != receiverPid) {
            // The boolean passed here is true, while Meeting2PTIPCPort2 passes false for the same
            // call.
            return HybridApplication.getInstance().responseIpcMessage(true, receiverPid, message);
        }else {
            // When sender and receiver are the same process, the framed bytes go straight to the
            // counterpart port and success is reported without any check.
            ZHybridServer2ClientPort.getInstance().onMessageReceived(message);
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
        // The logged pid comes from a fresh process lookup, not from the pid passed to initialize.
        LogHelper.e(logTag, "connected with pid %d", getCurPeerPid());
    }
    @Override
    @NonNull
    public String getTag() {return logTag;}
}
