package com.belrozo.annotate.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.ZMLog;

/**
 * Registers a view's observers on the annotation view model's live data, by type, and removes them all again in
 * unInitLiveDatas() (views call it when they detach or are dismissed).
 */
public class ZmAnnoLiveDataMgr {
    private static final String TAG = "ZmAnnoLiveDataMgr";

    @NonNull
    private final List<LiveData> mLiveDatas = new ArrayList<>();
    @NonNull
    private final List<Observer> mObservers = new ArrayList<>();

    /**
     * Observes, for each type in the map, the view model's live data of that type with the owner's lifecycle.
     * isNewWhiteboard picks the new whiteboard's live data or the old whiteboard's.
     */
    @SuppressWarnings("unchecked")
    public void addObservers(@Nullable FragmentActivity activity, @Nullable LifecycleOwner owner,
                             @Nullable ZmAnnoViewModel viewModel, boolean isNewWhiteboard,
                             @Nullable Map<ZmAnnoLiveDataType, Observer> observers) {
        if (activity == null || owner == null || viewModel == null || observers == null) {
            ZMLog.e(TAG, "addObservers: nothing to observe");
            return;
        }
        ZmAnnoLiveDataImpl liveDataImpl = viewModel.getLiveDataImpl();
        for (Map.Entry<ZmAnnoLiveDataType, Observer> entry : observers.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            LiveData liveData = isNewWhiteboard ? liveDataImpl.getOrCreateNewWhiteboardLiveData(entry.getKey())
                    : liveDataImpl.getOrCreateOldWhiteboardLiveData(entry.getKey());
            if (liveData == null) {
                continue;
            }
            liveData.observe(owner, entry.getValue());
            mLiveDatas.add(liveData);
            mObservers.add(entry.getValue());
        }
    }

    /** Removes every observer added through addObservers. */
    @SuppressWarnings("unchecked")
    public void unInitLiveDatas() {
        for (int i = 0; i < mLiveDatas.size(); i++) {
            mLiveDatas.get(i).removeObserver(mObservers.get(i));
        }
        mLiveDatas.clear();
        mObservers.clear();
    }
}
