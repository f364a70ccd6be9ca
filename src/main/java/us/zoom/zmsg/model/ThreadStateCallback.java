package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The timing record of one sent message, from the send to the message's first state: started when
 * the input sends, finished with the result once the message is shown, then reported.
 */
public class ThreadStateCallback {
    private final long startTime;
    private long endTime;
    @NonNull
    private String resultCode = "0";
    @Nullable
    private String failedKey;
    @Nullable
    private String failedValue;
    @Nullable
    private String messageType;

    public ThreadStateCallback(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @NonNull
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(@NonNull String resultCode) {
        this.resultCode = resultCode;
    }

    @Nullable
    public String getFailedKey() {
        return failedKey;
    }

    public void setFailedKey(@Nullable String failedKey) {
        this.failedKey = failedKey;
    }

    @Nullable
    public String getFailedValue() {
        return failedValue;
    }

    public void setFailedValue(@Nullable String failedValue) {
        this.failedValue = failedValue;
    }

    @Nullable
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(@Nullable String messageType) {
        this.messageType = messageType;
    }
}
