package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Breakout-room help: observers show the help request when asked.
 */
public class BoHelpViewModel extends ViewModel {
    @NonNull
    private final MutableLiveData<Long> helpRequest = new MutableLiveData<>();

    /** Changes (to the time of the request) whenever the screen should re-read its state. */
    @NonNull
    public LiveData<Long> getHelpRequest() {
        return helpRequest;
    }

    public void showHelp() {
        helpRequest.setValue(System.currentTimeMillis());
    }
}
