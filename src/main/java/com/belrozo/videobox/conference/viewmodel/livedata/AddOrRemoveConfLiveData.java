package com.belrozo.videobox.conference.viewmodel.livedata;

import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;

import java.util.ArrayList;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes a screen's conference live data by type, and removes all the observers it added at once.
 */
public class AddOrRemoveConfLiveData {

    @NonNull
    private final List<Pair<LiveData, Observer>> added = new ArrayList<>();

    /** Observes, for the owner's life, the activity's conference live data of each type in the map. */
    public void addObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                             @NonNull HashMap<ZmConfLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmConfLiveDataType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getConfLiveData(entry.getKey());
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    /** Observes, for the owner's life, the activity's conference UI command live data of each command type in the map. */
    public void addUICmdObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                  @NonNull HashMap<ZmConfUICmdType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmConfUICmdType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getMutableLiveData(entry.getKey());
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    /** Observes, for the owner's life, the activity's conference command live data of each command id in the array. */
    public void addConfCmdLiveData(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                   @NonNull SparseArray<Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (int i = 0; i < observers.size(); i++) {
            LiveData data = viewModel.getSingleLiveDataHolder().getSingleConfCmdMutableLiveData(observers.keyAt(i));
            if (data == null) {
                continue;
            }
            data.observe(owner, observers.valueAt(i));
            added.add(new Pair<>(data, observers.valueAt(i)));
        }
    }

    /** Observes, for the owner's life, the activity's share live data of each type in the map. */
    public void addShareObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                  @NonNull HashMap<ZmShareLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmShareLiveDataType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(entry.getKey());
            if (data == null) {
                continue;
            }
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    /** Observes, for the owner's life, the activity's dialog live data of each type in the map. */
    public void addDialogObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                   @NonNull HashMap<ZmConfDialogLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmConfDialogLiveDataType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(entry.getKey());
            if (data == null) {
                continue;
            }
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    /** Observes, for the owner's life, the activity's user command live data of each command id in the array. */
    public void addUserCmdObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                    @NonNull SparseArray<Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (int i = 0; i < observers.size(); i++) {
            LiveData data = viewModel.getUserCmdLiveData(observers.keyAt(i));
            if (data == null) {
                continue;
            }
            data.observe(owner, observers.valueAt(i));
            added.add(new Pair<>(data, observers.valueAt(i)));
        }
    }

    /** Observes, for the owner's life, the activity's leave live data of each type in the map. */
    public void addLeaveObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                  @NonNull HashMap<LeaveLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<LeaveLiveDataType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getMutableLiveData(entry.getKey());
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    /** Observes, for the owner's life, the activity's breakout-room live data of each type in the map. */
    public void addBOObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                               @NonNull HashMap<BOLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<BOLiveDataType, Observer> entry : observers.entrySet()) {
            LiveData data = viewModel.getMutableLiveData(entry.getKey());
            data.observe(owner, entry.getValue());
            added.add(new Pair<>(data, entry.getValue()));
        }
    }

    public void removeObservers() {
        for (Pair<LiveData, Observer> pair : added) {
            pair.first.removeObserver(pair.second);
        }
        added.clear();
    }
}
