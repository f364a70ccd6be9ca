/*
 * Forwards observer maps to a new AddOrRemoveConfLiveData on each call. Observers keyed by int
 * command number go to addConfCmdLiveData or addUserCmdObservers, and maps keyed by a type go to
 * addObservers or addUICmdObservers. The class holds no fields, so calls share no state and can be
 * made in any order.
 */
package com.belrozo.videobox.conference.ui.more;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

/**
 * Observes the activity's conference live data for the owner's life; the observers go away with
 * the owner, so nothing is kept for removal. Without an owner nothing is observed.
 */
final class ConfLiveDataRegistrar {

    /**
     * The constructor is private, so the class cannot be created from outside and is used only
     * through its static helpers.
     */
    private ConfLiveDataRegistrar() {
    }

    static void registerConfCmdObservers(@Nullable FragmentActivity activity, @Nullable LifecycleOwner owner,
            @NonNull SparseArray<Observer> observers) {
        // Only the owner is tested here; a null activity is still passed on as given.
        if (owner != null) {
            new AddOrRemoveConfLiveData().addConfCmdLiveData(activity, owner, observers);
        }
    }

    static void registerConfLiveDataObservers(@Nullable FragmentActivity activity, @Nullable LifecycleOwner owner,
            @NonNull HashMap<ZmConfLiveDataType, Observer> observers) {
        if (owner != null) {
            new AddOrRemoveConfLiveData().addObservers(activity, owner, observers);
        }
    }

    static void registerConfUICmdObservers(@Nullable FragmentActivity activity, @Nullable LifecycleOwner owner,
            @NonNull HashMap<ZmConfUICmdType, Observer> observers) {
        if (owner != null) {
            new AddOrRemoveConfLiveData().addUICmdObservers(activity, owner, observers);
        }
    }

    /**
     * User commands use a SparseArray, as conf commands do, because both are keyed by int.
     */
    static void registerUserCmdObservers(@Nullable FragmentActivity activity, @Nullable LifecycleOwner owner,
            @NonNull SparseArray<Observer> observers) {
        if (owner != null) {
            new AddOrRemoveConfLiveData().addUserCmdObservers(activity, owner, observers);
        }
    }
}
