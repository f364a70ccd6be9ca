package com.belrozo.videobox.confapp.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfMessage;

/**
 * A join-flow prompt that came while the meeting screen was in the background: it keeps the
 * instance type and what the prompt needs, to hand it to the meeting UI once the screen is back.
 */
public abstract class ZmBaseConfirmParm {
    protected final int instType;

    protected ZmBaseConfirmParm(int instType) {
        this.instType = instType;
    }

    public int getInstType() {
        return instType;
    }

    /** The native message the prompt came as, to be dispatched to the meeting UI. */
    @NonNull
    public abstract ConfMessage<?> toConfMessage();
}
