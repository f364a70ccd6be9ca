package com.belrozo.videobox.util;

import androidx.annotation.Nullable;

/**
 * Thrown by the IPC helpers when the other process is not in a state to answer a request.
 */
public class ZMIllegalStateException extends IllegalStateException {
    public ZMIllegalStateException(@Nullable String message) {
        super(message);
    }
}
