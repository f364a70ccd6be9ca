/*
 * Immutable holder of one engine status change: the three values are fixed by the constructor,
 * read back through getters and joined by toString for logging.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A conference command-status change from the engine: the conference instance, the command and
 * its value.
 */
public class ConfStatusData {

    private final int confInstType;

    private final int cmd;

    /**
     * Kept as a long so the value passes through at full width; it is read together with cmd.
     */
    private final long value;

    public ConfStatusData(int confInstType, int cmd, long value) {
        this.confInstType = confInstType;
        this.cmd = cmd;
        this.value = value;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public int getCmd() {
        return cmd;
    }

    public long getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfStatusData{confInstType=" + confInstType + ", cmd=" + cmd + ", value=" + value + "}";
    }
}
