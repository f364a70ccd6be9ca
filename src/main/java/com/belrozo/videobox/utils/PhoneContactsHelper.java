package com.belrozo.videobox.utils;

/**
 * Whether numbers may be added to team (cloud) contacts; the engine holds the account setting.
 */
public class PhoneContactsHelper {

    private PhoneContactsHelper() {
    }

    public static boolean canAddContact() {
        return canAddContactImpl();
    }

    private static native boolean canAddContactImpl();
}
