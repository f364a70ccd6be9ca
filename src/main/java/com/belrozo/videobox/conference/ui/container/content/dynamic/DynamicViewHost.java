/*
 * Creates and tracks the dynamic panels of the conference content area, one per registered layout,
 * and passes picture-in-picture changes and companion logo refreshes on to them. registerLayouts
 * maps each layout to a view id. inflate uses that map to get a parent from the subclass's
 * createContainerView and inflate the layout into it. On the first inflate of a layout, it also
 * creates a panel with createPanel, binds it and stores it in panels under the layout id. Later
 * inflates of the same layout keep the stored panel and do not bind it again.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.ui.container.ConferenceContentContainer;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanel;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public abstract class DynamicViewHost extends ConferenceContentContainer {
  private boolean pipMode = false;
  
  @Override
  @Nullable
  public View inflate(@Nullable Context context, @LayoutRes int layoutId) {
    // A lookup of 0 means the layout was never registered, so registerLayouts must have run before
    // any inflate.
    if (context == null || this.viewIds.get(layoutId) == 0) {
      ErrorReporter.logNullPointer("addDynamicView");
      return null;
    } 
    int viewId = this.viewIds.get(layoutId);
    ViewGroup parent = createContainerView(layoutId);
    ViewGroup viewGroup = BaseContainer.inflate(context, parent, viewId, layoutId);
    DynamicPanel dynamicPanel = this.panels.get(layoutId);
    if (dynamicPanel == null) {
      PipHidingDynamicContainer container = createPanel(layoutId);
      // The inflated group is still returned, but no panel is stored, so the next inflate of this
      // layout tries to create one again.
      if (container == null || viewGroup == null) {
        ErrorReporter.logNullPointer("addDynamicView");
        return viewGroup;
      } 
      container.bindView(viewGroup, viewId);
      this.panels.put(layoutId, container);
      // Runs only when a new panel was stored, not on repeat inflates.
      onViewAttached();
    } 
    return viewGroup;
  }
  
  /**
   * Stops at the first companion-mode panel it finds and skips any entry keyed -1. Does nothing
   * when no panels exist.
   */
  public void refreshCompanionLogo() {
    int size = this.panels.size();
    if (size <= 0)
      return; 
    for (int index = 0; index < size; index++) {
      int layoutId = this.panels.keyAt(index);
      if (layoutId != -1) {
        BaseContainer baseContainer = this.panels.get(layoutId, null);
        if (baseContainer instanceof CompanionModeContainer) {
          ((CompanionModeContainer)baseContainer).refreshLogo();
          break;
        } 
      } 
    } 
  }
  
  @Override
  public void registerLayouts() {
    // Each layout maps to the id its inflated root gets. A panel type needs an entry here and a
    // case in createPanel.
    this.viewIds.put(R.layout.zm_dynamic_fecc_panel, R.id.dynamicFecc);
    this.viewIds.put(R.layout.zm_conf_state_companion_mode, R.id.dynamicTopic);
    this.viewIds.put(R.layout.zm_dynamic_view_device_test_state_panel, R.id.dynamicViewTestDevice);
  }
  
  /**
   * Records the new mode and notifies panels only when the mode actually changes, so repeated
   * calls with the same value do nothing. Panels that are not PipHidingDynamicContainer are
   * skipped.
   */
  public void setPipMode(boolean inPipMode) {
    boolean changed;
    if (this.pipMode != inPipMode) {
      changed = true;
    } else {
      changed = false;
    } 
    this.pipMode = inPipMode;
    if (!changed)
      return; 
    int size = this.panels.size();
    if (size <= 0)
      return; 
    for (int index = 0; index < size; index++) {
      int layoutId = this.panels.keyAt(index);
      LogHelper.e(getLogTag(), "setInPipMode layoutId=%d", layoutId);
      if (layoutId != -1) {
        BaseContainer baseContainer = this.panels.get(layoutId, null);
        if (baseContainer instanceof PipHidingDynamicContainer)
          ((PipHidingDynamicContainer)baseContainer).onPipModeChanged(inPipMode); 
      } 
    } 
  }
  
  @Override
  @Nullable
  public abstract ViewGroup createContainerView(@LayoutRes int layoutId);
  
  @Override
  @Nullable
  public PipHidingDynamicContainer createPanel(@LayoutRes int layoutId) {
    // Layouts that were never registered are rejected first. A registered layout with no matching
    // case below also yields null.
    if (this.viewIds.get(layoutId) == 0) {
      ErrorReporter.logNullPointer("create");
      return null;
    } 
    if (layoutId == R.layout.zm_dynamic_fecc_panel)
      return new DynamicFeccContainer(this); 
    if (layoutId == R.layout.zm_conf_state_companion_mode)
      return new CompanionModeContainer(this); 
    if (layoutId == R.layout.zm_dynamic_view_device_test_state_panel)
      return new DeviceTestContainer(this); 
    ErrorReporter.logNullPointer("createDynamicContainer");
    return null;
  }
}
