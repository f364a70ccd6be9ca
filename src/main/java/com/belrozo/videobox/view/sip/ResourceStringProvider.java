package com.belrozo.videobox.view.sip;

import androidx.annotation.Nullable;

/**
 * A phone number with its owner's name, as the call history blocks, unblocks or marks it not spam.
 */
public class ResourceStringProvider {
    @Nullable
    private final String phoneNumber;
    @Nullable
    private final String name;

    public ResourceStringProvider(@Nullable String phoneNumber, @Nullable String name) {
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
