/*
 * Base for the leave panels. Subclasses assign container during init and supply a tag, which also
 * serves as the container name. The base gives visibility access that falls back safely while
 * container is null, and looks up the LeaveViewModel for the hosting activity.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * 离开会议相关的Container
 */
public abstract class LeaveContainer extends BaseContainer {
  protected @Nullable View container;

  /** The panel's tag, also its container name. */
  @NonNull
  public abstract String getContainerTag();

  @NonNull
  @Override
  public String getContainerName() {
    return getContainerTag();
  }

  /** Shows the panel's buttons as the meeting's current state and my role allow. */
  public void refreshUI() {
  }

  /**
   * Does nothing until a subclass has assigned container.
   */
  public void setContainerVisibility(int visible) {
    if (container == null) {
      return;
    }
    container.setVisibility(visible);
  }

  public @Nullable View getContainer() {
    return container;
  }

  /**
   * null when there is no activity; otherwise the model is fetched by class name from
   * ConfViewModelProvider for that activity.
   */
  public @Nullable LeaveViewModel getLeaveViewModel() {
    ZMActivity activity = getActivity();
    if (activity == null) {
      return null;
    }
    return (LeaveViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, LeaveViewModel.class.getName());
  }

  /**
   * Reports GONE before container is set, so callers treat a panel that is not yet initialized as
   * hidden.
   */
  public int getContainerVisibility() {
    if (container == null) {
      return View.GONE;
    }
    return container.getVisibility();
  }
}
