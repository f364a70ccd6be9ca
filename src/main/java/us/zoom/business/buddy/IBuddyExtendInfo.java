package us.zoom.business.buddy;

import androidx.annotation.Nullable;

/**
 * A contact's phone-system details as the contact lists show them: its extension and its default
 * cloud (direct) number.
 */
public interface IBuddyExtendInfo {

    /** The contact's extension, or null when it has none. */
    @Nullable
    String getExtensionNumber();

    /** The contact's default cloud phone number, or null when it has none. */
    @Nullable
    String getCloudDefaultPhoneNo();

    /** The contact's phone number at the given index in normalized form, or null when there is none. */
    @Nullable
    String getNormalizedPhoneNumber(int index);

    /** Adds a phone number of the contact with its normalized form. */
    void addPhoneNumber(@Nullable String phoneNumber, @Nullable String normalizedPhoneNumber);

    /** Whether the contact can be phoned: it has an extension or a cloud number. */
    default boolean canMakePhoneCall() {
        String extension = getExtensionNumber();
        String cloudNumber = getCloudDefaultPhoneNo();
        return (extension != null && !extension.isEmpty()) || (cloudNumber != null && !cloudNumber.isEmpty());
    }
}
