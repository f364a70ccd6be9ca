package com.belrozo.videobox.view;

import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.libtools.utils.StringUtils;

/**
 * One entry of the cloud phone system's address book: a buddy, its name and number, and whether it
 * came from the phone's own contacts.
 */
public class PBXAddrBookEntry {
    @Nullable
    private final String buddyId;
    @Nullable
    private final String firstName;
    @Nullable
    private final String lastName;
    @Nullable
    private final String phoneNumber;
    private final boolean phoneContact;

    public PBXAddrBookEntry(@Nullable String buddyId, @Nullable String firstName, @Nullable String lastName,
            @Nullable String phoneNumber, boolean phoneContact) {
        this.buddyId = buddyId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.phoneContact = phoneContact;
    }

    @Nullable
    public String getBuddyId() {
        return buddyId;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isPhoneContact() {
        return phoneContact;
    }

    /** First and last name in the device region's order. */
    public String getDisplayName() {
        return StringUtils.getFullName(firstName, lastName, Locale.getDefault().getCountry());
    }
}
