/*
 * Immutable message value that holds an integer type, optional text and a long time, all fixed at
 * construction. It exposes them only through getters.
 */
package com.belrozo.videobox.webwb.data;

import androidx.annotation.Nullable;

public class WbMessage {

    private final int type;
    @Nullable
    private final String message;
    private final long time;

    public WbMessage(int type, @Nullable String message, long time) {
        this.type = type;
        this.message = message;
        this.time = time;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
