package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The meeting screen's UI state: observers re-read it when asked to refresh.
 */
public class ConfUiModel extends ViewModel {
    @NonNull
    private final MutableLiveData<Long> uiStateRefresh = new MutableLiveData<>();

    /** Changes (to the time of the request) whenever the screen should re-read its state. */
    @NonNull
    public LiveData<Long> getUiStateRefresh() {
        return uiStateRefresh;
    }

    public void refreshState() {
        uiStateRefresh.setValue(System.currentTimeMillis());
    }
}
