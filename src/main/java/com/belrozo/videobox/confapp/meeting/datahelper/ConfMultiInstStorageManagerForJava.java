/*
 * Static pass-throughs that let Java callers reach the storage manager returned by
 * ConfMultiInstStorageManager.Companion.instance(). Each call fetches that instance again and
 * forwards to it, so the result is whatever the manager returns at the moment of the call.
 */
package com.belrozo.videobox.confapp.meeting.datahelper;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfInstanceType;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfMultiInstStorage;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;

public class ConfMultiInstStorageManagerForJava {

    @NonNull
    public static IConfMultiInstStorage getMatchedStorage() {
        return ConfMultiInstStorageManager.Companion.instance().getMatchedStorage();
    }

    @NonNull
    public static IConfSharedStorage getSharedStorage() {
        return ConfMultiInstStorageManager.Companion.instance().getSharedStorage();
    }

    @NonNull
    public static IConfMultiInstStorage getSpecificStorage(@NonNull IConfInstanceType confInstanceType) {
        return ConfMultiInstStorageManager.Companion.instance().getSpecificStorage(confInstanceType);
    }
}
