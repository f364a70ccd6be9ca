package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of presenting (sharing to a room / share-out) in the conference screen: holds the
 * current share state code that the present views observe.
 */
public class PresentViewModel extends ZmBaseConfViewModel {

    @NonNull
    private final MutableLiveData<Integer> shareState = new MutableLiveData<>(0);

    public void updateShareState(int state) {
        shareState.setValue(state);
    }

    @NonNull
    public LiveData<Integer> getShareState() {
        return shareState;
    }
}
