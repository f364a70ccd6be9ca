/*
 * Binds the zm_mm_message_template_images layout, a LinearLayout root holding a
 * ZMViewPagerIndicator and a ZMFixedViewPager. The inflate overloads inflate the layout and call
 * bind, which returns a binding only once both children are found. Otherwise it throws a
 * NullPointerException naming the first one missing, indicator before viewpager.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMFixedViewPager;
import us.zoom.uicommon.widget.view.ZMViewPagerIndicator;
import us.zoom.videomeetings.R;

public final class MmMessageTemplateImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMViewPagerIndicator indicator;

  @NonNull
  public final ZMFixedViewPager viewpager;

  private MmMessageTemplateImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ZMViewPagerIndicator indicator, @NonNull ZMFixedViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMessageTemplateImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMessageTemplateImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind receives the inflated LinearLayout root and not
    // the parent; parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.zm_mm_message_template_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMessageTemplateImagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so when both children are missing the message names indicator.
      id = R.id.indicator;
      ZMViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ZMFixedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MmMessageTemplateImagesBinding((LinearLayout) rootView, indicator, viewpager);
    }
    // getResourceName reports the id in package:type/entry form, such as a name ending in
    // id/viewpager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
