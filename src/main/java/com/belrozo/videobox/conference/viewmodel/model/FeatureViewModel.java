package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The meeting features' availability: observers re-read it when asked to refresh.
 */
public class FeatureViewModel extends ViewModel {
    @NonNull
    private final MutableLiveData<Long> featureStateRefresh = new MutableLiveData<>();

    /** Changes (to the time of the request) whenever the screen should re-read its state. */
    @NonNull
    public LiveData<Long> getFeatureStateRefresh() {
        return featureStateRefresh;
    }

    public void refreshState() {
        featureStateRefresh.setValue(System.currentTimeMillis());
    }
}
