/*
 * Holds four independent flags, visibility and focus, each kept once for a waiting view and once
 * for a sharing view. All four start false, and each setter changes one flag only. Nothing here
 * keeps focus consistent with visibility, so a caller can set focus on a view that is marked
 * invisible. toString prints all four values.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class PresentRoomUIInfo {
    /**
     * Visibility and focus are stored separately for each view, so the waiting view and the
     * sharing view each have their own pair of flags.
     */
    private boolean visibleForWaitingView;
    private boolean visibleForSharingView;
    private boolean focusForWaitingView;
    private boolean focusForSharingView;

    public boolean isFocusForSharingView() {
        return focusForSharingView;
    }

    public boolean isFocusForWaitingView() {
        return focusForWaitingView;
    }

    public boolean isVisibleForSharingView() {
        return visibleForSharingView;
    }

    public boolean isVisibleForWaitingView() {
        return visibleForWaitingView;
    }

    public void setFocusForSharingView(boolean focusForSharingView) {
        this.focusForSharingView = focusForSharingView;
    }

    public void setFocusForWaitingView(boolean focusForWaitingView) {
        this.focusForWaitingView = focusForWaitingView;
    }

    public void setVisibleForSharingView(boolean visibleForSharingView) {
        this.visibleForSharingView = visibleForSharingView;
    }

    public void setVisibleForWaitingView(boolean visibleForWaitingView) {
        this.visibleForWaitingView = visibleForWaitingView;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "ZmPresentRoomUIInfo{"
                + "isVisibleForWaitingView=" + visibleForWaitingView
                + ", isVisibleForSharingView=" + visibleForSharingView
                + ", isFocusForWaitingView=" + focusForWaitingView
                + ", isFocusForSharingView=" + focusForSharingView
                + '}';
    }
}
