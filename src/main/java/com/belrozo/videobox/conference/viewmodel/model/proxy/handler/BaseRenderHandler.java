/*
 * Keeps a weak reference to one render view and an AddOrRemoveConfLiveData registry. Subclasses
 * fill the registry in startListener, and stopListener empties it. attachRenderView swaps in a new
 * view. After dettachRenderView, getRenderView and getActivity return null. The activity is not
 * stored: it is looked up from the current view on each call, so it follows whatever view is
 * attached.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import java.lang.ref.WeakReference;

import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;

public abstract class BaseRenderHandler<T extends ZmAbsRenderView> {

    @NonNull
    private final String mTag;

    /**
     * Null until the first attachRenderView. It is weak, so this handler does not keep a detached
     * or destroyed view alive.
     */
    @Nullable
    protected WeakReference<T> mRenderViewRef;

    /**
     * Every observer that subclasses register goes into this one helper, so a single
     * removeObservers call in stopListener drops all of them together.
     */
    @NonNull
    protected AddOrRemoveConfLiveData mAddOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();

    public BaseRenderHandler(@NonNull String tag) {
        mTag = tag;
    }

    public abstract void startListener(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner);

    public void stopListener() {
        mAddOrRemoveConfLiveDataImpl.removeObservers();
    }

    public void attachRenderView(@NonNull T renderView) {
        // Clearing the old reference only empties that reference object, not the view, so nothing
        // still holding it can reach the replaced view.
        if (mRenderViewRef != null) {
            mRenderViewRef.clear();
        }

        mRenderViewRef = new WeakReference<>(renderView);
        LogHelper.info(getTAG(),"attachRenderView renderView=" + renderView);
    }

    public void dettachRenderView() {
        LogHelper.info(getTAG(),"dettachRenderView");
        // The reference object is kept but emptied, so later getRenderView calls return null
        // rather than the old view.
        if (mRenderViewRef != null) {
            mRenderViewRef.clear();
        }
    }

    public @Nullable FragmentActivity getActivity() {
        T renderView = getRenderView();
        // Returns null when no view is attached or the view has already been collected.
        return renderView != null ? UiUtils.getFragmentActivity(renderView) : null;
    }

    public @Nullable T getRenderView() {
        return mRenderViewRef == null ? null : mRenderViewRef.get();
    }

    public @NonNull String getTAG() {
        return mTag;
    }
}
