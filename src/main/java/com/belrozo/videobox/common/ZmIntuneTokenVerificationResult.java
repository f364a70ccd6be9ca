package com.belrozo.videobox.common;

/**
 * The engine's answer to an Intune token check: whether it was checked, whether the token holds,
 * and the engine's message.
 */
public class ZmIntuneTokenVerificationResult {
    public final boolean verified;
    public final boolean valid;
    public final String message;

    public ZmIntuneTokenVerificationResult(boolean verified, boolean valid, String message) {
        this.verified = verified;
        this.valid = valid;
        this.message = message;
    }
}
