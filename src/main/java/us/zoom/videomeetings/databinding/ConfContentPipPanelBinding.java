/*
 * Binds the zm_conf_content_pip_panel layout, a ConstraintLayout root with one required pager
 * child. The root serves as both rootView and panelLayout, and bind fails with the resource name
 * when the child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentPipViewPager;

import us.zoom.videomeetings.R;

public final class ConfContentPipPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelLayout;

  /**
   * Found under the id videoView, not under an id matching this field's name.
   */
  @NonNull
  public final ZmConfContentPipViewPager videoPager;

  private ConfContentPipPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelLayout, @NonNull ZmConfContentPipViewPager videoPager) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.videoPager = videoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfContentPipPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfContentPipPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_content_pip_panel, parent, false);
    // Inflation above never attaches, so this is the single attach point; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfContentPipPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // the lookup runs.
      ConstraintLayout panelLayout = (ConstraintLayout) rootView;
      id = R.id.videoView;
      // This is the only lookup, so on failure id is always videoView and the message names it.
      ZmConfContentPipViewPager videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      return new ConfContentPipPanelBinding((ConstraintLayout) rootView, panelLayout, videoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
