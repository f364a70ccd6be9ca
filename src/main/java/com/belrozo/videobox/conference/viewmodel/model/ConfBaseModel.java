package com.belrozo.videobox.conference.viewmodel.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.ConferenceEventListener;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * A part of a conference view model: it turns the meeting's UI commands and user events into the
 * view model's live data, which the screen observes. It lives as long as its view model (created,
 * destroyed with the screen, cleared with the view model) and keeps its state across recreation
 * through saveMembers/restoreMembers.
 */
public abstract class ConfBaseModel implements ConferenceEventListener {
    @Nullable
    protected ZmBaseConfViewModel mConfViewModel;

    public ConfBaseModel(@Nullable ZmBaseConfViewModel confViewModel) {
        mConfViewModel = confViewModel;
    }

    @NonNull
    public abstract String getTag();

    public void onCreated() {
    }

    public void onDestroyed() {
    }

    /** The view model is cleared: the model lets go of it. */
    public void onCleared() {
        mConfViewModel = null;
    }

    public void saveMembers(@Nullable Bundle savedInstanceState) {
    }

    public void restoreMembers(@Nullable Bundle savedInstanceState) {
    }

    /** @return true if the command was handled; the data is the command's payload */
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd, @Nullable T data) {
        return false;
    }

    /** The view model's live data for the command type; null once the view model is cleared. */
    @Nullable
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull ZmConfUICmdType type) {
        return mConfViewModel == null ? null : mConfViewModel.getMutableLiveData(type);
    }

    @Nullable
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull ZmConfLiveDataType type) {
        return mConfViewModel == null ? null : mConfViewModel.getMutableLiveData(type);
    }

    @Nullable
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull LeaveLiveDataType type) {
        return mConfViewModel == null ? null : mConfViewModel.getMutableLiveData(type);
    }

    @Nullable
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull BOLiveDataType type) {
        return mConfViewModel == null ? null : mConfViewModel.getMutableLiveData(type);
    }

    /** The view model's single-event live data of a conf command (the one its screens observe). */
    @Nullable
    public <T> ZmMutableLiveData<T> getConfCmdMutableLiveData(int cmd) {
        return mConfViewModel == null ? null : mConfViewModel.getSingleLiveDataHolder().getSingleConfCmdMutableLiveData(cmd);
    }

    /** The view model's live data of a user command; null once the view model is cleared. */
    @Nullable
    public <T> ZmMutableLiveData<T> getUserCmdMutableLiveData(int cmd) {
        return mConfViewModel == null ? null : mConfViewModel.getUserCmdLiveData(cmd);
    }

    /** The view model's single-event live data of a dialog type. */
    @Nullable
    public EventLiveData getSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type) {
        return mConfViewModel == null ? null : mConfViewModel.getSingleLiveDataHolder().getSingleMutableLiveData(type);
    }
}
