package com.belrozo.videobox.ptapp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.common.jni.ZmContactApp;

/**
 * Matches the address book's phone numbers to buddies: the engine's address book helper does the
 * match, once the user has a verified phone number and may read the contacts.
 */
public class ContactsMatchHelper {
    @Nullable
    private static ContactsMatchHelper instance;

    @NonNull
    public static synchronized ContactsMatchHelper getInstance() {
        if (instance == null) {
            instance = new ContactsMatchHelper();
        }
        return instance;
    }

    private ContactsMatchHelper() {
    }

    public void matchAllNumbers(@Nullable Context context) {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ZmContactApp contactApp = ZmContactApp.getInstance();
        if (!contactApp.isPhoneNumberRegistered()) {
            return;
        }
        ABContactsHelper helper = contactApp.getABContactsHelper();
        if (helper != null) {
            helper.matchAllNumbers();
        }
    }
}
