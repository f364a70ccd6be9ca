/*
 * Connects a Java IPC channel to a native port. Outgoing bytes go through the subclass's
 * doSendMessage. Incoming messages carry an 8-byte PidHeaderCodec header, and their receiver and
 * sender pids are checked before the bytes are handed to native code. Messages that cannot be sent
 * or delivered yet wait in two in-memory lists, which are retried on later sends, on later
 * arrivals, when the native side is marked ready, or by an explicit flush. initialize stores the
 * business pid and extra string that every later native call receives.
 */
package us.zoom.component.blbase.blcore.ipc;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.annotate.ZmListFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.LogHelper;

/**
 * Subclasses supply the transport (doSendMessage), the expected peer pid (getCurPeerPid) and the
 * log tag; this class owns buffering, header checks and native hand-off.
 */
public abstract class IPCPort {
    /**
     * Payloads that doSendMessage rejected, retried in list order; entries that fail again stay in
     * place while later ones can still go out.
     */
    @NonNull
    private List<byte[]> mSendMessageBuff = new ArrayList<>();
    /**
     * Whole received messages, header included, that could not be delivered to native yet.
     */
    @NonNull
    private List<byte[]> mReceiveMessageBuff = new ArrayList<>();

    /** Native端Port是否已就绪 */
    private boolean mNativePortReady = false;
    /**
     * Zero until initialize runs and again after uninitialize; passed to every native call.
     */
    private int mBusinessPID = 0;
    @Nullable
    private String mExtra = null;
    /**
     * Fixed at construction and passed as the first argument of every native call.
     */
    private int mPortType;

    public void initialize(int businessPID) {
        initialize(businessPID, null);
    }

    public void uninitialize(int businessPID) {
        uninitialize(businessPID, null);
    }

    /**
     * 调用Native初始化
     */
    public void initialize(int businessPID, @Nullable String extra) {
        LogHelper.info(getTag(), "initialize called, businessPID=" + businessPID + ", extra=" + extra);
        // Stored before nativeInit because onConnected and message delivery later pass these
        // stored values, not call arguments, to native.
        mBusinessPID = businessPID;
        mExtra = extra;
        nativeInit(mPortType, businessPID, extra);
    }

    /**
     * 调用Native反初始化
     */
    public void uninitialize(int businessPID, @Nullable String extra) {
        LogHelper.info(getTag(), "uninitialize called, businessPID=" + businessPID + ", extra=" + extra);
        // The native side gets the arguments given here rather than the stored ones; the stored
        // values are reset only afterwards.
        nativeUninit(mPortType, businessPID, extra);
        mBusinessPID = 0;
        mExtra = null;
    }

    public IPCPort(int portType) {
        mPortType = portType;
    }

    private synchronized void cacheRecevingMessage(@NonNull byte[] message) {
        mReceiveMessageBuff.add(message);
        LogHelper.info(getTag(), ZmListFormatter.appendSize(mReceiveMessageBuff, new StringBuilder("cacheRecevingMessage called, new cache size is:")));
    }

    private synchronized void cacheSendingMessage(@NonNull byte[] message) {
        mSendMessageBuff.add(message);
        LogHelper.info(getTag(), ZmListFormatter.appendSize(mSendMessageBuff, new StringBuilder("cacheSendingMessage called, new cache size is:")));
    }

    private native void nativeInit(int portType, int businessPID, @Nullable String extra);

    private native void nativeUninit(int portType, int businessPID, @Nullable String extra);

    /** 通知Native当前的Port对象已经连接完成 */
    private native void onConnectedImpl(int portType, int businessPID, int peerPid, @Nullable String extra);

    private native void onMessageReceivedImpl(int portType, int businessPID, @Nullable String extra, byte[] data, int offset);

    /**
     * True means the message is consumed (delivered, or dropped for a wrong sender). False means
     * keep it for retry: native not ready, peer pid not positive, or an exception.
     */
    private boolean onMessageReceivedInternal(@NonNull byte[] message) {
        if (!mNativePortReady) {
            LogHelper.error(getTag(), "onMessageReceivedInternal return false, !mNativePortReady");
            return false;
        }

        int peerPid = getCurPeerPid();
        if (peerPid <= 0) {
            LogHelper.error(getTag(), "onMessageReceivedInternal return false, peer isn't ready");
            return false;
        }

        try {
            Pair<Integer, Integer> pidHeader = PidHeaderCodec.parseHeader(message);
            // 校验接收的消息是否来自正确的peer进程
            int senderPid = pidHeader.first;
            if (senderPid == peerPid) {
                // The full array is passed with offset 8 so native reads the payload after the pid
                // header.
                onMessageReceivedImpl(mPortType, mBusinessPID, mExtra, message, PidHeaderCodec.HEADER_LENGTH);
                LogHelper.info(getTag(), "onMessageReceivedInternal end");
            } else {
                LogHelper.info(getTag(), "onMessageReceivedInternal ignored, invalid peerPid, senderPid=" + senderPid + ", peerPid=" + peerPid);
            }
            // A message from an unexpected sender also returns true, so callers discard it instead
            // of caching and retrying it.
            return true;
        } catch (Exception e) {
            LogHelper.error(getTag(), e, "onMessageReceivedInternal, exception");
        }
        return false;
    }

    /**
     * @return true if sent, false if message is null or was not sent (then it is cached)
     */
    public boolean _sendMessage(@Nullable byte[] message) {
        if (message == null) {
            return false;
        }

        LogHelper.info(getTag(), "_sendMessage, message.length=" + message.length);

        // 发送之前, 先刷新缓存的消息
        flushBufferedSendingMessage();
        boolean result = doSendMessage(message);
        if (!result) {
            // 发送失败时缓存
            cacheSendingMessage(message);
        }
        return result;
    }

    /**
     * 将本对象标记为Ready或非Ready
     */
    public synchronized void _setNativePortReady(boolean ready) {
        LogHelper.info(getTag(), MessageFormatHelper.concat("_setNativePortReady called, ready=", ready));
        mNativePortReady = ready;
        if (ready) {
            // 一旦ready, 立刻把所有缓存数据先读出来
            flushBufferedReceivingMessage();
        }
    }

    /**
     * 清除所有数据缓存
     */
    public synchronized void clearAllCachedMessages() {
        LogHelper.info(getTag(), "clearAllCachedMessages called");
        mSendMessageBuff.clear();
        mReceiveMessageBuff.clear();
    }

    public abstract boolean doSendMessage(@NonNull byte[] message);

    /**
     * 补发所有缓存消息
     */
    public void flushAllBufferedMessage() {
        flushBufferedReceivingMessage();
        flushBufferedSendingMessage();
    }

    public synchronized void flushBufferedReceivingMessage() {
        // Handled entries are removed through the iterator; an exception ends the pass and leaves
        // the remaining entries for the next flush.
        if (!mReceiveMessageBuff.isEmpty()) {
            LogHelper.info(getTag(), "flushBufferedReceivingMessage, size=%d", mReceiveMessageBuff.size());
            try {
                for (Iterator<byte[]> it = mReceiveMessageBuff.iterator(); it.hasNext(); ) {
                    byte[] msg = it.next();
                    if (onMessageReceivedInternal(msg)) {
                        // Handled successfully
                        it.remove();
                    }
                }
            } catch (Exception e) {
                LogHelper.error(getTag(), e, "flushBufferedReceivingMessage, exception");
            }
            LogHelper.info(getTag(), "flushBufferedReceivingMessage, end");
        }
    }

    public synchronized void flushBufferedSendingMessage() {
        if (!mSendMessageBuff.isEmpty()) {
            LogHelper.info(getTag(), "flushBufferedSendingMessage, size=%d", mSendMessageBuff.size());
            try {
                for (Iterator<byte[]> it = mSendMessageBuff.iterator(); it.hasNext(); ) {
                    byte[] msg = it.next();
                    if (doSendMessage(msg)) {
                        // Sent successfully
                        it.remove();
                    }
                }
            } catch (Exception e) {
                LogHelper.error(getTag(), e, "flushBufferedSendingMessage, exception");
            }
            LogHelper.info(getTag(), "flushBufferedSendingMessage, end");
        }
    }

    public int getBusinessPID() {
        return mBusinessPID;
    }

    public abstract int getCurPeerPid();

    @NonNull
    public abstract String getTag();

    /**
     * getCurPeerPid may be non-positive here; the value is forwarded to native as is.
     */
    public void onConnected() {
        onConnectedImpl(mPortType, mBusinessPID, getCurPeerPid(), mExtra);
    }

    /**
     * 收到来自Peer的消息, 判断本地Native是否准备好了.
     * 如果准备好了, 直接转发给Native层处理.
     */
    public synchronized void onMessageReceived(@Nullable byte[] message) {
        // The header alone is 8 bytes, so an 8-byte message has no payload and is dropped; a
        // 12-byte message carries a 4-byte payload.
        if (message == null || message.length <= PidHeaderCodec.HEADER_LENGTH) {
            return;
        }

        Pair<Integer, Integer> pidHeader = PidHeaderCodec.parseHeader(message);
        int senderPid = pidHeader.first;
        int receiverPid = pidHeader.second;
        int myPid = android.os.Process.myPid();
        LogHelper.info(getTag(), "onMessageReceived, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, myPid);

        // For example, a header with receiver 5678 in a process whose pid is 5678 passes; any
        // other receiver is dropped without caching.
        if (receiverPid != myPid) {
            // 校验接收的消息是否发给了正确的receiver进程
            LogHelper.error(getTag(), "onMessageReceived return, I'm not the receiver");
            return;
        }

        // Make sure ALL previous data have been received
        flushBufferedReceivingMessage();

        if (!onMessageReceivedInternal(message)) {
            // Buffer message if it could not be handled
            cacheRecevingMessage(message);
        }
    }
}
