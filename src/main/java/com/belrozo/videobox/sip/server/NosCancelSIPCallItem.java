package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * A phone call the push service (or the incoming-call timeout) cancelled before it was answered: the call's sid and
 * trace id, why it was cancelled (hangup, timeout ...), when, who called, and the platform the push came from.
 */
public class NosCancelSIPCallItem {

    @Nullable
    private String sid;
    @Nullable
    private String reason;
    @Nullable
    private String traceId;
    private long timestamp;
    @Nullable
    private String from;
    @Nullable
    private String fromName;
    @Nullable
    private String platformType;
    @Nullable
    private String platformInstanceId;
    private int fromSource;

    @Nullable
    public String getSid() {
        return sid;
    }

    public void setSid(@Nullable String value) {
        sid = value;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    public void setReason(@Nullable String value) {
        reason = value;
    }

    @Nullable
    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(@Nullable String value) {
        traceId = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    @Nullable
    public String getFrom() {
        return from;
    }

    public void setFrom(@Nullable String value) {
        from = value;
    }

    @Nullable
    public String getFromName() {
        return fromName;
    }

    public void setFromName(@Nullable String value) {
        fromName = value;
    }

    @Nullable
    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(@Nullable String value) {
        platformType = value;
    }

    @Nullable
    public String getPlatformInstanceId() {
        return platformInstanceId;
    }

    public void setPlatformInstanceId(@Nullable String value) {
        platformInstanceId = value;
    }

    /** Where the cancel came from (the push channel that delivered it). */
    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int value) {
        fromSource = value;
    }

    /** A call the caller hung up or that timed out unanswered was missed; other cancels (answered elsewhere ...) were not. */
    public boolean shouldNotifyMissed() {
        return "hangup".equalsIgnoreCase(reason) || "timeout".equalsIgnoreCase(reason);
    }
}
