package com.belrozo.videobox.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact's phone-system details: its extension and the external numbers it is reachable at in the cloud.
 */
public class ZmBuddyExtendInfo implements us.zoom.business.buddy.IBuddyExtendInfo {

    @Nullable
    private final String extensionNumber;
    @NonNull
    private final List<String> externalCloudNumbers;

    public ZmBuddyExtendInfo(@Nullable String extensionNumber, @Nullable List<String> externalCloudNumbers) {
        this.extensionNumber = extensionNumber;
        this.externalCloudNumbers = externalCloudNumbers == null ? new ArrayList<>() : new ArrayList<>(externalCloudNumbers);
    }

    @Override
    @Nullable
    public String getExtensionNumber() {
        return extensionNumber;
    }

    @NonNull
    public List<String> getExternalCloudNumbers() {
        return externalCloudNumbers;
    }

    /** The first of the external cloud numbers, or null when there is none. */
    @Override
    @Nullable
    public String getCloudDefaultPhoneNo() {
        return externalCloudNumbers.isEmpty() ? null : externalCloudNumbers.get(0);
    }

    /** The external cloud number at the given index, or null when the index is out of range. */
    @Override
    @Nullable
    public String getNormalizedPhoneNumber(int index) {
        return index >= 0 && index < externalCloudNumbers.size() ? externalCloudNumbers.get(index) : null;
    }

    /** Adds the number (its normalized form when given) to the contact's numbers; an empty number is ignored. */
    @Override
    public void addPhoneNumber(@Nullable String phoneNumber, @Nullable String normalizedPhoneNumber) {
        String number = normalizedPhoneNumber == null || normalizedPhoneNumber.isEmpty() ? phoneNumber : normalizedPhoneNumber;
        if (number != null && !number.isEmpty()) {
            externalCloudNumbers.add(number);
        }
    }
}
