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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes a screen's single-event conference live data (annotation events by type, conference
 * commands by id), and removes all the observers it added at once.
 */
public class AnnotationLiveData {

    @NonNull
    private final List<Pair<LiveData, Observer>> added = new ArrayList<>();

    /** Observes, for the owner's life, the activity's single annotation live data of each type in the map. */
    public void addObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                             @NonNull HashMap<ZmAnnotationLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmAnnotationLiveDataType, Observer> entry : observers.entrySet()) {
            observe(viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(entry.getKey()), owner, entry.getValue());
        }
    }

    /** Observes, for the owner's life, the activity's single conference command live data of each command id. */
    public void addCmdLiveData(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                               @NonNull SparseArray<Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (int i = 0; i < observers.size(); i++) {
            observe(viewModel.getSingleLiveDataHolder().getSingleConfCmdMutableLiveData(observers.keyAt(i)), owner,
                    observers.valueAt(i));
        }
    }

    /** Observes, for the owner's life, the activity's single join-confirm live data of each type in the map. */
    public void observeJoinConfirm(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                   @NonNull HashMap<ZmJoinConfirmMLiveDataType, Observer> observers) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        for (Map.Entry<ZmJoinConfirmMLiveDataType, Observer> entry : observers.entrySet()) {
            observe(viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(entry.getKey()), owner, entry.getValue());
        }
    }

    private void observe(@Nullable LiveData data, @NonNull LifecycleOwner owner, @NonNull Observer observer) {
        if (data == null) {
            return;
        }
        data.observe(owner, observer);
        added.add(new Pair<>(data, observer));
    }

    public void removeObservers() {
        for (Pair<LiveData, Observer> pair : added) {
            pair.first.removeObserver(pair.second);
        }
        added.clear();
    }
}
