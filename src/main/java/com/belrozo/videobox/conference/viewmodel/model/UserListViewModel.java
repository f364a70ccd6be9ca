package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.viewmodel.model.ui.LobbyUIInfo;

/**
 * The meeting's participant list: observers re-read it when asked to refresh.
 */
public class UserListViewModel extends ViewModel {
    @NonNull
    private final MutableLiveData<Long> userListRefresh = new MutableLiveData<>();

    /** Changes (to the time of the request) whenever the screen should re-read its state. */
    @NonNull
    public LiveData<Long> getUserListRefresh() {
        return userListRefresh;
    }

    public void refreshUserList() {
        userListRefresh.setValue(System.currentTimeMillis());
    }

    @NonNull
    private final LobbyUIInfo lobbyUIInfo = new LobbyUIInfo();

    /** The live-stream lobby state the participant screens show (whether to show it, webinar or meeting). */
    @NonNull
    public LobbyUIInfo getLobbyUIInfo() {
        return lobbyUIInfo;
    }
}
