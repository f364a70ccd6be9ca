/*
 * Wraps the text in an Event and stores it with setValue, which must be called on the main thread.
 */
package com.belrozo.videobox.view.sip.efax;

import androidx.lifecycle.MutableLiveData;

import app.livedata.Event;

public final class EfaxLiveDataHelper {
    public static void setEvent(String text, MutableLiveData mutableLiveData) {
        mutableLiveData.setValue(new Event<>(text));
    }
}
