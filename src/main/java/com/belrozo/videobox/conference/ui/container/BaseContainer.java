package com.belrozo.videobox.conference.ui.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * Base of the in-meeting screen's containers: a part of the meeting layout bound to one view group,
 * initialized with it and torn down with uninit. The activity is the one the bound view belongs to.
 */
public abstract class BaseContainer {
    @Nullable
    protected ViewGroup containerView;
    protected boolean isInitialized;
    /** The container's views are bound (bindViews ran) and not yet released by uninit. */
    protected boolean isViewCreated;
    @Nullable
    private PaddingInfo paddingInfo;
    /** The conference live data the container observes while initialized; removed by uninit. */
    @NonNull
    protected final AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    @NonNull
    public abstract String getContainerName();

    public void init(@NonNull ViewGroup container) {
        containerView = container;
        isInitialized = true;
    }

    public void uninit() {
        liveDataHelper.removeObservers();
        isInitialized = false;
        isViewCreated = false;
        containerView = null;
    }

    public void bindView(@NonNull ViewGroup root) {
        containerView = root;
    }

    public void bindViews(@NonNull ViewGroup container) {
        containerView = container;
        isViewCreated = true;
    }

    /** Pads the bound view by the meeting screen's insets; subclasses pad their own bars too. */
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        this.paddingInfo = paddingInfo;
        if (containerView != null) {
            containerView.setPadding(paddingInfo.getPaddingLeft(), paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(), paddingInfo.getPaddingBottom());
        }
    }

    /** The padding last applied, for re-applying it when the shown views change; null before any. */
    @Nullable
    public PaddingInfo getPaddingInfo() {
        return paddingInfo;
    }

    /** Refreshes what the container shows from the meeting's current state. */
    public void updateContent() {
    }

    /** Redraws the container's views from the meeting's current state (the state containers' refresh). */
    public void updateUI() {
    }

    /** The container's views are going away; subclasses let go of them here. */
    public void onDestroyView() {
    }

    /** The screen is being destroyed; subclasses drop their pending work here. */
    public void onDestroy() {
    }

    public void attachContainer(@NonNull ViewGroup container) {
        containerView = container;
    }

    public void releaseContainer() {
        containerView = null;
    }

    public void release() {
        releaseContainer();
    }

    public void refresh() {
    }

    public void onContainerHidden() {
    }

    public void onLayoutChanged() {
    }

    @Nullable
    public ZMActivity getActivity() {
        return TipDialogUtils.getZMActivity(containerView);
    }

    /**
     * The view with the given id in the parent, inflating the layout into the parent first when the
     * parent holds no such view yet; null without a parent or when the view is no view group.
     */
    @Nullable
    public static ViewGroup inflate(@NonNull Context context, @Nullable ViewGroup parent, int viewId, int layoutId) {
        if (parent == null) {
            return null;
        }
        View view = parent.findViewById(viewId);
        if (view == null) {
            LayoutInflater.from(context).inflate(layoutId, parent, true);
            view = parent.findViewById(viewId);
        }
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** Removes the parent's child view with the given id; nothing without a parent or such a child. */
    public static void removeChildView(@Nullable ViewGroup parent, int viewId) {
        if (parent == null) {
            return;
        }
        View view = parent.findViewById(viewId);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
