package com.belrozo.videobox.view.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * A call park result or shared-park event of one call, from the engine's park parameters: the park event, the
 * location number the call is parked at, when it was parked and its park timeout.
 */
public class CmmCallParkParamBean {

    @Nullable
    private final String callId;
    private final int event;
    @Nullable
    private final String locNum;
    private final long beginTime;
    private final long timeOut;

    public CmmCallParkParamBean(@Nullable String callId, @Nullable PhoneProtos.CmmCallParkParam param) {
        this.callId = callId;
        this.event = param == null ? 0 : param.getEvent();
        this.locNum = param == null ? null : param.getLocNum();
        this.beginTime = param == null ? 0L : param.getBeginTime();
        this.timeOut = param == null ? 0L : param.getTimeOut();
    }

    @Nullable
    public String getCallId() {
        return callId;
    }

    public int getEvent() {
        return event;
    }

    @Nullable
    public String getLocNum() {
        return locNum;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getTimeOut() {
        return timeOut;
    }
}
