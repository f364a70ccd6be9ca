/*
 * Binds the scrollbar layout, whose root view is itself a FastScrollBar, so the binding holds one
 * view under two names. The inflate overloads build the view tree and hand it to bind, which only
 * checks for null and casts the root; no child lookups happen.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.scroller.FastScrollBar;

import us.zoom.videomeetings.R;

public final class DefaultSmartScrollbarBinding implements ViewBinding {
  @NonNull
  private final FastScrollBar rootLayout;

  /**
   * Same object as rootLayout, since bind passes the root for both arguments.
   */
  @NonNull
  public final FastScrollBar scrollBar;

  private DefaultSmartScrollbarBinding(@NonNull FastScrollBar rootLayout,
      @NonNull FastScrollBar scrollBar) {
    this.rootLayout = rootLayout;
    this.scrollBar = scrollBar;
  }

  @Override
  @NonNull
  public FastScrollBar getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DefaultSmartScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSmartScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.zm_default_smart_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSmartScrollbarBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FastScrollBar.
    FastScrollBar scrollBar = (FastScrollBar) rootView;

    return new DefaultSmartScrollbarBinding((FastScrollBar) rootView, scrollBar);
  }
}
