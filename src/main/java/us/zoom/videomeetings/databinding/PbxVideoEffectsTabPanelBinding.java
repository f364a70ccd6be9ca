/*
 * Wraps zm_pbx_view_video_effects_tab_panel, a strip whose root is a HorizontalScrollView, and
 * exposes its four tab TextViews for avatars, backgrounds, effects and filters. inflate produces
 * the tree and defers to bind. bind resolves the tab ids in order and either returns a binding
 * holding all four or throws for the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxVideoEffectsTabPanelBinding implements ViewBinding {
  /**
   * The root is kept with its concrete HorizontalScrollView type for getRootView, while getRoot
   * returns the same object as a View to satisfy the ViewBinding interface.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tabItemAvatars;

  @NonNull
  public final TextView tabItemBackgrounds;

  @NonNull
  public final TextView tabItemEffects;

  @NonNull
  public final TextView tabItemFilters;

  private PbxVideoEffectsTabPanelBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tabItemAvatars, @NonNull TextView tabItemBackgrounds,
      @NonNull TextView tabItemEffects, @NonNull TextView tabItemFilters) {
    this.rootView = rootView;
    this.tabItemAvatars = tabItemAvatars;
    this.tabItemBackgrounds = tabItemBackgrounds;
    this.tabItemEffects = tabItemEffects;
    this.tabItemFilters = tabItemFilters;
  }

  @NonNull
  public HorizontalScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxVideoEffectsTabPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVideoEffectsTabPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the scroll view itself; with true it would
    // return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.zm_pbx_view_video_effects_tab_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVideoEffectsTabPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabItemAvatars;
      TextView tabItemAvatars = ViewBindings.findChildViewById(rootView, id);
      if (tabItemAvatars == null) {
        break missingId;
      }

      id = R.id.tabItemBackgrounds;
      TextView tabItemBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (tabItemBackgrounds == null) {
        break missingId;
      }

      id = R.id.tabItemEffects;
      TextView tabItemEffects = ViewBindings.findChildViewById(rootView, id);
      if (tabItemEffects == null) {
        break missingId;
      }

      id = R.id.tabItemFilters;
      TextView tabItemFilters = ViewBindings.findChildViewById(rootView, id);
      if (tabItemFilters == null) {
        break missingId;
      }

      // Reached only when all four tab lookups returned non-null; a root that is not a
      // HorizontalScrollView fails this cast.
      return new PbxVideoEffectsTabPanelBinding((HorizontalScrollView) rootView, tabItemAvatars,
          tabItemBackgrounds, tabItemEffects, tabItemFilters);
    }
    // getResourceName turns the int id left from the failed step into readable text; for example,
    // a missing tabItemEffects leaves id at R.id.tabItemEffects, and that entry appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
