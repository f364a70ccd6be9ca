/*
 * Base for UI proxies that hold their activity only through a weak reference and own two live-data
 * holders. Subclasses call attach first, register observers, and read the activity back with
 * getActivity, which returns null after detach or once the activity is collected.
 */
package com.belrozo.videobox.conference.ui.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;

import us.zoom.uicommon.activity.ZMActivity;

public abstract class AbstractUIProxy {
    public AbstractUIProxy() {
    }

    @NonNull
    protected AddOrRemoveConfLiveData liveDataGroup = new AddOrRemoveConfLiveData();
    @NonNull
    protected AnnotationLiveData liveDataHolder = new AnnotationLiveData();

    @Nullable
    private WeakReference<ZMActivity> activityRef;

    @NonNull
    public abstract String getProxyName();

    public void attach(@NonNull ZMActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Removes the observers of both holders before the activity reference is dropped.
     */
    public void detach() {
        liveDataGroup.removeObservers();
        liveDataHolder.removeObservers();

        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = null;
    }

    @Nullable
    public ZMActivity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
