/*
 * Base for dynamic panels whose root view is hidden during picture-in-picture. bindView attaches
 * the parent and records the root's id. It hides the root straight away when the user video scene
 * is enabled. onPipModeChanged then switches that root between VISIBLE and INVISIBLE, and
 * releaseContainer clears the recorded id.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.UserVideoSceneHelper;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanel;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanelHost;

import us.zoom.core.helper.LogHelper;

public abstract class PipHidingDynamicContainer extends DynamicPanel {
  /**
   * Id of the bound root view. It is -1 before bindView and after releaseContainer.
   */
  protected int viewId = -1;
  
  public PipHidingDynamicContainer(@NonNull DynamicPanelHost host) {
    super(host);
  }
  
  public void onPipModeChanged(boolean inPipMode) {
    String tag = getContainerName();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("onPictureInPictureModeChanged isInPictureInPictureMode=");
    stringBuilder.append(inPipMode);
    LogHelper.e(tag, stringBuilder.toString());
    if (this.containerView != null) {
      View view = this.containerView.findViewById(this.viewId);
      if (view != null) {
        // Only VISIBLE to INVISIBLE on entering and INVISIBLE to VISIBLE on leaving are handled. A
        // root that is GONE is never changed, and INVISIBLE keeps its layout space.
        if (view.getVisibility() == View.VISIBLE && inPipMode) {
          view.setVisibility(View.INVISIBLE);
        } else if (view.getVisibility() == View.INVISIBLE && !inPipMode) {
          view.setVisibility(View.VISIBLE);
        } 
      } 
    } 
  }
  
  public void bindView(@NonNull ViewGroup parent, int id) {
    super.attachContainer(parent);
    this.viewId = id;
    View view = parent.findViewById(id);
    if (view != null && view.getVisibility() == View.VISIBLE && 
      UserVideoSceneHelper.isUserVideoSceneEnabled())
      view.setVisibility(View.INVISIBLE); 
  }
  
  @Override
  public void releaseContainer() {
    // The id is cleared before the base release, so a later mode change finds no recorded root.
    this.viewId = -1;
    super.releaseContainer();
  }
}
