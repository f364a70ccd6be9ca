package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.viewmodel.livedata.single.ConfSingleMutableLiveDataImpl;

/**
 * Base view model of a conference screen; the meeting service switches its scenes
 * (whiteboard / default) through it.
 */
public class ZmBaseConfViewModel extends ViewModel {

    @NonNull
    private final ConfSingleMutableLiveDataImpl singleLiveDataHolder = new ConfSingleMutableLiveDataImpl();

    /**
     * Single-event live data of this screen (dialogs, share, annotation, conf commands).
     */
    @NonNull
    public ConfSingleMutableLiveDataImpl getSingleLiveDataHolder() {
        return singleLiveDataHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        singleLiveDataHolder.clearAll();
    }
}
