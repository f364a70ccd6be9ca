/*
 * Binds the views of the zm_conf_content_panel layout into one object, so callers reach them
 * through final fields instead of repeated lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind finds two ImageViews, a RecyclerView and a ZmConfContentViewPager
 * by id, and fails with the name of the first one that is absent. getRoot and getRootView both
 * return that same ConstraintLayout root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentViewPager;

import us.zoom.videomeetings.R;

public final class ConfContentPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fadeview;

  @NonNull
  public final ImageView fadeview1;

  @NonNull
  public final RecyclerView panelSwitchSceneButtons;

  @NonNull
  public final ZmConfContentViewPager videoView;

  private ConfContentPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fadeview, @NonNull ImageView fadeview1,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView panelSwitchSceneButtons,
      @NonNull ZmConfContentViewPager videoView) {
    this.rootView = rootView;
    this.fadeview = fadeview;
    this.fadeview1 = fadeview1;
    this.contentLayout = contentLayout;
    this.panelSwitchSceneButtons = panelSwitchSceneButtons;
    this.videoView = videoView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attachToRoot stays
    // false so that adding the view is left to the next step. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.zm_conf_content_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfContentPanelBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view; for example, if
    // fadeview is found and fadeview1 is not, the message ends with the resource name of
    // fadeview1.
    int id;
    missingId: {
      id = R.id.fadeview;
      ImageView fadeview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fadeview == null) {
        break missingId;
      }

      id = R.id.fadeview1;
      ImageView fadeview1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fadeview1 == null) {
        break missingId;
      }

      // The root itself is the content layout, so it is cast rather than searched for:
      // findChildViewById only looks through the root's children and never matches the root.
      // contentLayout and rootView therefore end up as the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.panelSwitchSceneButtons;
      RecyclerView panelSwitchSceneButtons =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchSceneButtons == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmConfContentViewPager videoView =
          (ZmConfContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ConfContentPanelBinding((ConstraintLayout) rootView, fadeview, fadeview1,
          contentLayout, panelSwitchSceneButtons, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
