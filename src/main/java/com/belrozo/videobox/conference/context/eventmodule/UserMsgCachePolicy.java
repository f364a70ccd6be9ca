/*
 * Buffers chat messages and hands them to a listener in batches from the periodic flush.
 * getHandler starts the timer and stores the listener, addPendingMessage wraps each message in a
 * ChatMessage while running, and each tick decides whether the whole buffer is delivered and
 * cleared. In low-latency mode the tick interval is swapped for a longer delay, and the normal
 * interval returns when the mode ends.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.helper.ConfStateHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.BusinessConstants;
import us.zoom.core.data.DeviceModelRank;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;

public class UserMsgCachePolicy extends PeriodicCachePolicy {

    private static final String TAG = "ZmUserMsgPolicy";

    private long lastPendingCount = 0;
    private long rankIntervalMs = 0;
    @NonNull
    private List<ChatMessage> pendingMessages = new ArrayList<>();

    @Nullable
    private ChatMessageListener listener;

    /**
     * These three fields are static, so values written by applyDeviceRank apply to every instance
     * from then on.
     */
    private static long rateDivisor = 5;
    private static int maxBatchSize = 400;
    private static long highRankDelayMs = BusinessConstants.connectTimeoutMs;

    public UserMsgCachePolicy() {
    }

    /**
     * Only the High rank changes anything: a 300 ms interval becomes 240 and is kept as the base
     * interval, the rate divisor drops to 4, the batch cap to 320 and the low-latency delay to
     * 2400 ms. Only the (category, intervalMs) constructor calls this.
     */
    private void applyDeviceRank(DeviceModelRank rank) {
        if (rank == DeviceModelRank.High) {
            this.intervalMs = (long) (intervalMs * 0.8);
            this.rankIntervalMs = intervalMs;
            this.rateDivisor = 4;
            this.maxBatchSize = 320;
            this.highRankDelayMs = 2400;
        }
    }

    public UserMsgCachePolicy(int category, long intervalMs) {
        super(category, intervalMs);
        applyDeviceRank(ZmDeviceUtils.getDeviceModelRank());
    }

    public boolean addPendingMessage(@Nullable String sessionId,
                                     boolean isBroadcast,
                                     @Nullable String senderId,
                                     long messageId,
                                     @Nullable String content,
                                     long timeStamp,
                                     @Nullable String specId,
                                     @Nullable String senderName,
                                     long destTime) {
        if (!running) {
            return false;
        }
        ChatMessage msg = new ChatMessage(
                sessionId,
                isBroadcast,
                senderId,
                messageId,
                content,
                timeStamp,
                specId,
                senderName,
                destTime);
        pendingMessages.add(msg);
        return true;
    }

    public UserMsgCachePolicy(int category) {
        super(category);
    }

    public void getHandler(@NonNull ChatMessageListener listener) {
        LogHelper.e(TAG, "start mStarted =%b", running);
        if (running) {
            return;
        }

        super.start();
        this.listener = listener;
    }

    @Override
    public void stop() {
        LogHelper.e(TAG, "end mStarted =%b", running);
        if (!running) {
            return;
        }
        super.stop();

        pendingMessages.clear();
        lastPendingCount = 0;
        listener = null;
    }

    @Override
    public void flushCaches() {
        int pendingMsgCount = pendingMessages.size();
        if (pendingMsgCount == 0) {
            return;
        }
        boolean reloadPhase = false;
        // Reached only when messages are pending. On the first such tick in low-latency mode the
        // interval still equals the base, so it is raised to highRankDelayMs and this tick
        // delivers nothing. Later ticks wait that long and go on to the batching test.
        if (ConfStateHelper.isLowLatencyMode()) {
            reloadPhase = intervalMs == baseIntervalMs();
            if (reloadPhase) {
                intervalMs = highRankDelayMs;
                return;
            }
        } else if (intervalMs != baseIntervalMs()) {
            intervalMs = baseIntervalMs();
        }
        long differs = pendingMsgCount - lastPendingCount;
        // With a 300 ms interval and divisor 5, growth under 30 since the last tick counts as
        // slow. A slow buffer above 60 is forced, one of 60 or fewer is unforced, and 400 or more
        // is always forced.
        boolean hasSmallDiffers = differs < intervalMs / (2 * rateDivisor);
        if ((hasSmallDiffers && pendingMsgCount > intervalMs / rateDivisor) || pendingMsgCount >= maxBatchSize) {
            if (listener != null) {
                // The listener receives the live buffer, which is cleared right after the call.
                listener.onChatMessagesReceived(category, true, pendingMessages);
            }
            pendingMessages.clear();
        } else if (hasSmallDiffers) {
            if (listener != null) {
                listener.onChatMessagesReceived(category, false, pendingMessages);
            }
            pendingMessages.clear();
        }
        lastPendingCount = pendingMessages.size();
    }

    private long baseIntervalMs() {
        // rankIntervalMs is non-zero only after a High device rank; otherwise the constructor's
        // interval is the base.
        return rankIntervalMs != 0 ? rankIntervalMs : initialIntervalMs;
    }

    /**
     * Drops buffered messages without notifying the listener, whether or not the timer is running.
     */
    public void clearCachedChatMessages() {
        LogHelper.e(TAG, "clearCachedChatMessages: ");
        pendingMessages.clear();
        lastPendingCount = 0;
    }


    public interface ChatMessageListener {

        void onChatMessagesReceived(int category, boolean byForce, @NonNull List<ChatMessage> messages);

    }


}
