package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

/**
 * The engine's answer to a real-name verification: a result code (0: verified) and its message.
 */
public class VerifyMeetingInfoResult {
    private final int resultCode;
    @Nullable
    private final String resultInfo;

    public VerifyMeetingInfoResult(int resultCode, @Nullable String resultInfo) {
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Nullable
    public String getResultInfo() {
        return resultInfo;
    }
}
