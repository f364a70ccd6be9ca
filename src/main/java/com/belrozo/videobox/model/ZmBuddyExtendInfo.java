package com.belrozo.videobox.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact's phone-system details: its extension and the external numbers it is reachable at in the cloud.
 */
public class ZmBuddyExtendInfo {

    @Nullable
    private final String extensionNumber;
    @NonNull
    private final List<String> externalCloudNumbers;

    public ZmBuddyExtendInfo(@Nullable String extensionNumber, @Nullable List<String> externalCloudNumbers) {
        this.extensionNumber = extensionNumber;
        this.externalCloudNumbers = externalCloudNumbers == null ? new ArrayList<>() : new ArrayList<>(externalCloudNumbers);
    }

    @Nullable
    public String getExtensionNumber() {
        return extensionNumber;
    }

    @NonNull
    public List<String> getExternalCloudNumbers() {
        return externalCloudNumbers;
    }
}
