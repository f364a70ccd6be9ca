package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.PresentRoomUIInfo;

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

    /** Whether presenting to the room is in progress (share state 1). */
    public boolean isSharing() {
        Integer state = shareState.getValue();
        return state != null && state == 1;
    }

    public void setSharing(int state) {
        updateShareState(state);
    }

    /** The present-room views' last posted state; all flags off before any. */
    @NonNull
    public PresentRoomUIInfo getUiInfo() {
        Object info = getConfLiveData(ZmConfLiveDataType.PRESENT_ROOM_UICHANGED).getValue();
        return info instanceof PresentRoomUIInfo ? (PresentRoomUIInfo) info : new PresentRoomUIInfo();
    }
}
