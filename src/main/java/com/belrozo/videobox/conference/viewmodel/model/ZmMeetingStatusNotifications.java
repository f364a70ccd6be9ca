package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The live-stream lobby state the meeting status bar publishes for the screen: whether the lobby
 * is started and whether it is preparing.
 */
public class ZmMeetingStatusNotifications extends ViewModel {

    @NonNull
    private final MutableLiveData<Boolean> lobbyStarted = new MutableLiveData<>(false);
    @NonNull
    private final MutableLiveData<Boolean> lobbyPreparing = new MutableLiveData<>(false);

    public void updateLobbyState(boolean started, boolean preparing) {
        lobbyStarted.setValue(started);
        lobbyPreparing.setValue(preparing);
    }

    @NonNull
    public LiveData<Boolean> getLobbyStarted() {
        return lobbyStarted;
    }

    @NonNull
    public LiveData<Boolean> getLobbyPreparing() {
        return lobbyPreparing;
    }
}
