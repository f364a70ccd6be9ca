package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * What the meeting screen's silent-mode part (waiting room, on hold) answers to: the screen's live
 * data, closing the annotation, and the view mode changes forwarded to it.
 */
public interface ConfSilentListener {

    @Nullable
    <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull ZmConfLiveDataType type);

    /** Ends annotating on the shared content, as the user leaves it for the silent view. */
    void closeAnnotation();

    void onConfViewModeChanged(@NonNull ZmConfViewMode viewMode);

    /** Asks the meeting screen to remind the user, who is leaving, of what is still going on. */
    void showLeaveReminder();
}
