/*
 * Binds the zm_pbx_contents_viewer layout, whose root is itself a ViewPager with no bound
 * children. bind checks for null and then exposes that single view twice, as the root and as
 * pager.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import us.zoom.videomeetings.R;

public final class PbxContentsViewerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  private PbxContentsViewerBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxContentsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxContentsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_contents_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxContentsViewerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: pager is the root cast to ViewPager, so it is the same object getRoot
    // returns, and a root of another type throws ClassCastException.
    ViewPager pager = (ViewPager) rootView;
    return new PbxContentsViewerBinding((ViewPager) rootView, pager);
  }
}
