/*
 * Base for main control containers: it keeps the bound root as a ZmBaseMainControlLayout and hands
 * out that layout's meeting control and status sub-containers, returning null before binding or
 * after destroy. Subclasses supply touch handling and the log tag, which also serves as tag and
 * container name. The configuration, permission and activity-result hooks only log, and the latter
 * two return false.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.ui.view.ControlViewCallback;
import com.belrozo.videobox.conference.ui.view.ZmBaseMainControlLayout;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

abstract public class BaseMainControlContainer extends BaseContainer
        implements ControlViewCallback, ControlContainerHost {

    @Override
    public void bindViews(@NonNull ViewGroup vs) {
        super.bindViews(vs);
        // The bound root must be a ZmBaseMainControlLayout, or this cast throws
        // ClassCastException.
        controlLayout = (ZmBaseMainControlLayout) vs;
    }

    public void handleConfigurationChanged(@NonNull Configuration newConfig) {
        LogHelper.e(getTag(), "onConfigurationChanged newConfig=%s", newConfig.toString());
    }

    public abstract boolean handleTouchEvent(View target, @NonNull MotionEvent event);

    /**
     * The tag each control container logs under; it also names the container.
     */
    @NonNull
    public abstract String getLogTag();

    /**
     * Same value as getLogTag; the logging calls in this class use it.
     */
    @NonNull
    public String getTag() {
        return getLogTag();
    }

    @NonNull
    @Override
    public String getContainerName() {
        return getLogTag();
    }

    // region Control's sub container

    @Nullable
    protected ZmBaseMainControlLayout controlLayout;

    @Nullable
    @Override
    public BaseMeetingControlContainer getMeetingControlContainer() {
        return controlLayout == null ? null : controlLayout.getMeetingControlContainer();
    }

    @Nullable
    @Override
    public MeetingStatusContainer getMeetingStatusContainer() {
        return controlLayout == null ? null : controlLayout.getMeetingStatusContainer();
    }

    @Nullable
    public ZMActivity getConfActivity() {
        return getActivity();
    }

    // endregion

    // region update
    @Override
    public boolean handleRequestPermissionResult(int requestCode, @NonNull String permission,
            int grantResult) {
        LogHelper.e(getTag(),
                "handleRequestPermissionResult requestCode=%d grantResult=%d permission=%s",
                requestCode,
                grantResult,
                permission);
        // Returning false leaves the permission result unhandled here.
        return false;
    }
    // endregion

    // region lifecycle

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the sub-container getters return null from then on.
        controlLayout = null;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.e(getTag(),
                "onActivityResult requestCode=%d resultCode=%d", requestCode, resultCode);
        return false;
    }

    // endregion
}
