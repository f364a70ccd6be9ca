package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A host bound a telephone user's audio to a meeting user (or undid it), sent to the UI with
 * HOST_BIND_TEL_NOTIFICATION: the meeting instance, the host who did it, the user whose audio
 * was merged and whether the audio is now merged.
 */
public class AudioMergeInfo {
    private final int instType;
    private final long operatorId;
    private final long targetUserId;
    private final boolean merged;

    public AudioMergeInfo(int instType, long operatorId, long targetUserId, boolean merged) {
        this.instType = instType;
        this.operatorId = operatorId;
        this.targetUserId = targetUserId;
        this.merged = merged;
    }

    public int getInstType() {
        return instType;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public boolean isMerged() {
        return merged;
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioMergeInfo{instType=" + instType + ", operatorId=" + operatorId + ", targetUserId=" + targetUserId
                + ", merged=" + merged + '}';
    }
}
