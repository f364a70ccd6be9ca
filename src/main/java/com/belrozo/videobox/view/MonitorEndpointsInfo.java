package com.belrozo.videobox.view;

import androidx.annotation.Nullable;

/**
 * One caller id the call history can be filtered by: its owner name, the number as shown and formatted, and the
 * extension it belongs to.
 */
public class MonitorEndpointsInfo {
    @Nullable
    private String name;
    @Nullable
    private String displayNumber;
    @Nullable
    private String number;
    @Nullable
    private String extensionId;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(@Nullable String displayNumber) {
        this.displayNumber = displayNumber;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    @Nullable
    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(@Nullable String extensionId) {
        this.extensionId = extensionId;
    }
}
