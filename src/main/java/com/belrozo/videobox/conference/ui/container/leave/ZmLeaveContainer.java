package com.belrozo.videobox.conference.ui.container.leave;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveMsgInfo;
import com.belrozo.videobox.view.panel.LeaveBtnAction;
import com.belrozo.videobox.view.panel.LeaveMeetingType;
import com.belrozo.videobox.view.panel.LeavePanel;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

/**
 * The leave UI of one part of the meeting screen (a state container or the control bar): it shows the
 * leave panels in its tip layer when the user asks to leave. Several can exist at once; the leave
 * container manager keeps the active ones, high priority first, and the screen's leave events go to
 * the active one.
 */
public class ZmLeaveContainer {
    private static final String TAG = "ZmLeaveContainer";

    public enum Priority {
        HIGH,
        LOW
    }

    @Nullable
    private ViewGroup parent;
    @Nullable
    private ViewGroup tipLayer;
    @Nullable
    private View leaveView;
    @Nullable
    private LeavePanel shownPanel;
    /** The container of the shown panel's buttons, bound to the inflated panel. */
    @Nullable
    private LeaveContainer panelContainer;
    @Nullable
    private LeaveMeetingType type;
    @NonNull
    private Priority priority = Priority.LOW;
    @NonNull
    private String tag = TAG;
    private boolean enabled = true;
    private boolean cancelButtonHidden;

    /** Binds to the parent view; the leave panels go into the parent's view tipLayerId. */
    public void init(@NonNull ViewGroup parent, @Nullable LeaveMeetingType type, @NonNull Priority priority,
            @NonNull String tag, @IdRes int tipLayerId) {
        this.parent = parent;
        this.type = type;
        this.priority = priority;
        this.tag = tag;
        View layer = parent.findViewById(tipLayerId);
        tipLayer = layer instanceof ViewGroup ? (ViewGroup) layer : parent;
    }

    public void uninit() {
        hideLeaveMeeting();
        LeaveContainerMgr.getInstance().deactivate(this, tag);
        parent = null;
        tipLayer = null;
    }

    /** A disabled container ignores leave clicks and hides what it shows. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            hideLeaveMeeting();
        }
    }

    /** Adds this container to the active ones of the leave container manager, or takes it out. */
    public void setActive(boolean active) {
        if (active) {
            LeaveContainerMgr.getInstance().activate(this, tag);
        } else {
            hideLeaveMeeting();
            LeaveContainerMgr.getInstance().deactivate(this, tag);
        }
    }

    public boolean isPrioritized() {
        return priority == Priority.HIGH;
    }

    @Nullable
    public LeaveMeetingType getType() {
        return type;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    /** The user pressed leave: this container becomes the active one and shows the leave panel. */
    public void onClickLeave() {
        if (!enabled || parent == null) {
            return;
        }
        LeaveContainerMgr.getInstance().activate(this, tag);
        showLeaveMeetingUI(LeavePanel.NORMAL_LEAVE_PANEL);
    }

    /** Leaves the meeting at once, as the normal leave panel's leave button does. */
    public void leaveMeeting() {
        ZMActivity activity = TipDialogUtils.getZMActivity(parent);
        if (activity == null) {
            return;
        }
        LeaveViewModel viewModel =
                (LeaveViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, LeaveViewModel.class.getName());
        if (viewModel != null) {
            viewModel.onLeaveBtnAction(LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
        }
    }

    /** Shows the given leave panel in the tip layer, in place of the one shown before. */
    public void showLeaveMeetingUI(@NonNull LeavePanel panel) {
        ViewGroup layer = tipLayer;
        if (layer == null) {
            LogHelper.e(TAG, "showLeaveMeetingUI without a tip layer, tag=" + tag);
            return;
        }
        removeLeaveView();
        leaveView = LayoutInflater.from(layer.getContext()).inflate(getPanelLayout(panel), layer, false);
        layer.addView(leaveView);
        layer.setVisibility(View.VISIBLE);
        panelContainer = createPanelContainer(panel);
        if (panelContainer != null && leaveView instanceof ViewGroup) {
            panelContainer.init((ViewGroup) leaveView);
            panelContainer.bindViews((ViewGroup) leaveView);
            if (panelContainer instanceof LeaveAssignHostPanel) {
                ((LeaveAssignHostPanel) panelContainer).scheduleUpdate();
            }
        }
        shownPanel = panel;
        cancelButtonHidden = false;
    }

    /** The leave tip is to be shown without its cancel button (the user must leave). */
    public void hideCancelButton(@NonNull LeaveMsgInfo leaveMsgInfo) {
        cancelButtonHidden = true;
        if (leaveMsgInfo.isLeaveTipDismissed()) {
            hideLeaveMeeting();
        }
    }

    public void hideLeaveMeeting() {
        removeLeaveView();
        shownPanel = null;
    }

    /** A leave message for the shown leave view: a dismissed tip closes it, else the panel is shown anew. */
    public void onLeaveMessage(@NonNull LeaveMsgInfo leaveMsgInfo) {
        if (leaveMsgInfo.isLeaveTipDismissed()) {
            hideLeaveMeeting();
        } else if (shownPanel != null) {
            boolean hideCancel = cancelButtonHidden;
            showLeaveMeetingUI(shownPanel);
            cancelButtonHidden = hideCancel;
        }
    }

    /** Whether this container shows anything in its tip layer. */
    public boolean isShowing() {
        return leaveView != null && leaveView.isShown();
    }

    public boolean isLeaveViewShowing() {
        return shownPanel != null;
    }

    /** The leave panel goes with its parent: hidden while the parent is hidden. */
    public void onParentVisibilityChanged(boolean visible) {
        if (!visible) {
            hideLeaveMeeting();
        }
    }

    /** Whether the point (in the parent's coordinates) falls on the shown leave view. */
    public boolean isInside(float x, float y) {
        View view = leaveView;
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        view.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }

    private void removeLeaveView() {
        if (panelContainer != null) {
            panelContainer.uninit();
            panelContainer = null;
        }
        if (leaveView != null && tipLayer != null) {
            tipLayer.removeView(leaveView);
        }
        leaveView = null;
    }

    @Nullable
    private static LeaveContainer createPanelContainer(@NonNull LeavePanel panel) {
        switch (panel) {
            case NORMAL_LEAVE_PANEL:
                return new NormalLeaveContainer();
            case BO_LEAVE_PANEL:
                return new BoLeaveContainer();
            case GR_LEAVE_PANEL:
                return new GrLeaveContainer();
            case ASSIGN_HOST_PANEL:
                return new LeaveAssignHostPanel();
            default:
                return null;
        }
    }

    @LayoutRes
    private static int getPanelLayout(@NonNull LeavePanel panel) {
        switch (panel) {
            case BO_LEAVE_PANEL:
                return R.layout.zm_bo_leave_panel;
            case GR_LEAVE_PANEL:
                return R.layout.zm_fragment_gr_leave_meeting;
            case ASSIGN_HOST_PANEL:
                return R.layout.zm_leave_assign_host;
            default:
                return R.layout.zm_normal_leave_panel;
        }
    }
}
