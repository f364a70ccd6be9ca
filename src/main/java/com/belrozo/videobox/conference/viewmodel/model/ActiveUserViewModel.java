package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The meeting's active (speaking) users: observers re-read them when asked to refresh.
 */
public class ActiveUserViewModel extends ViewModel {
    @NonNull
    private final MutableLiveData<Long> activeUsersRefresh = new MutableLiveData<>();

    /** Changes (to the time of the request) whenever the screen should re-read its state. */
    @NonNull
    public LiveData<Long> getActiveUsersRefresh() {
        return activeUsersRefresh;
    }

    public void refreshActiveUsers() {
        activeUsersRefresh.setValue(System.currentTimeMillis());
    }
}
