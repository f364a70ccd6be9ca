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

    @NonNull
    private final MutableLiveData<Long> payReminder = new MutableLiveData<>();

    /** The payer reminder the engine sent for this meeting (its value as sent). */
    @NonNull
    public LiveData<Long> getPayReminder() {
        return payReminder;
    }

    public void onPayReminder(long pay) {
        payReminder.setValue(pay);
    }

    @NonNull
    private final MutableLiveData<com.belrozo.videobox.conference.model.data.ActiveVideoInfo> cohostAssigned =
            new MutableLiveData<>();

    /** The user who was last made co-host; the participant list is re-read as well. */
    @NonNull
    public LiveData<com.belrozo.videobox.conference.model.data.ActiveVideoInfo> getCohostAssigned() {
        return cohostAssigned;
    }

    public void onAssignCohost(@NonNull com.belrozo.videobox.conference.model.data.ActiveVideoInfo info) {
        cohostAssigned.setValue(info);
        refreshUserList();
    }
}
