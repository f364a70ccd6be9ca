/*
 * Turns breakout-controller callbacks into live-data values an activity can observe. The
 * constructor registers one listener with the controller's singleton, and onCleared removes it
 * again. Room events post the affected room id as a one-element list, and option changes post only
 * a true flag.
 */
package us.zoom.feature.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.bo.utils.BOUtils;
import us.zoom.internal.BOController;
import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * Classic breakout-room state of one activity, fed by the breakout controller's events while the
 * view model lives.
 */
public class ZmBOViewModel extends ViewModel {

    private static final String TAG = "ZmBOViewModel";

    @NonNull
    private final ZmMutableLiveData<Boolean> boRoomSelected = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> assignCoHost = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> moderatorChanged = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<List<String>> boRoomUpdated = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<List<String>> boRoomChange = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> onConfigDataChanged = new ZmMutableLiveData<>();

    /**
     * Added and removed rooms both post to boRoomChange, so the value alone does not tell an
     * observer which of the two happened.
     */
    @NonNull
    private final BOController.SimpleBOControllerListener controllerListener = new BOController.SimpleBOControllerListener() {
        @Override
        public void onBOInfoUpdated(String boId) {
            boRoomUpdated.postValue(Collections.singletonList(boId));
        }

        @Override
        public void onBOMeetingAdded(String boId) {
            boRoomChange.postValue(Collections.singletonList(boId));
        }

        @Override
        public void onBOMeetingRemoved(String boId) {
            boRoomChange.postValue(Collections.singletonList(boId));
        }

        @Override
        public void onBOListInfoUpdated() {
            boRoomChange.postValue(new ArrayList<>());
        }

        @Override
        public void onBOOptionChanged(BOConfigData configData) {
            // The config data is not forwarded; observers get only a signal that the options
            // changed.
            onConfigDataChanged.postValue(true);
        }
    };

    public ZmBOViewModel() {
        BOController.getInstance().addListener(controllerListener);
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getBORoomSelected() {
        return boRoomSelected;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAssignCoHost() {
        return assignCoHost;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getModeratorChanged() {
        return moderatorChanged;
    }

    /** Ids of rooms whose info (title) changed. */
    @NonNull
    public ZmMutableLiveData<List<String>> getBORoomUpdated() {
        return boRoomUpdated;
    }

    /** Ids of rooms added or removed (empty when the whole list changed). */
    @NonNull
    public ZmMutableLiveData<List<String>> getBoRoomChange() {
        return boRoomChange;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getmOnConfigDataChanged() {
        return onConfigDataChanged;
    }

    public boolean joinBO(@Nullable String bid) {
        boolean result = BOUtils.joinBO(bid);
        // Logs the bid and the result of BOUtils.joinBO at error level on every call, then returns
        // that result unchanged.
        LogHelper.e(TAG, "joinBO bid==" + bid + " result==" + result);
        return result;
    }

    @Override
    protected void onCleared() {
        // Removing the listener before super.onCleared means the singleton controller stops
        // calling into this model and posting to its live data once it is cleared.
        BOController.getInstance().removeListener(controllerListener);
        super.onCleared();
    }
}
