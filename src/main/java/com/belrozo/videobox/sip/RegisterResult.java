package com.belrozo.videobox.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * A phone line's registration result as the engine reports it: the SIP status code, the reason code and text, and
 * any extra information. Built from the engine's message; a missing message gives zero codes and empty texts.
 */
public class RegisterResult {

    private final int statusCode;
    private final int reasonCode;
    @Nullable
    private final String reasonText;
    @Nullable
    private final String extraInfo;

    public RegisterResult(@Nullable PhoneProtos.CmmSIPCallRegResultProto proto) {
        statusCode = proto == null ? 0 : proto.getStatusCode();
        reasonCode = proto == null ? 0 : proto.getReasonCode();
        reasonText = proto == null ? null : proto.getReasonText();
        extraInfo = proto == null ? null : proto.getExtraInfo();
    }

    /** Whether the registration went through: the server answered it with 200 (OK). */
    public boolean isRegistered() {
        return statusCode == 200;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    @Nullable
    public String getReasonText() {
        return reasonText;
    }

    @Nullable
    public String getExtraInfo() {
        return extraInfo;
    }
}
