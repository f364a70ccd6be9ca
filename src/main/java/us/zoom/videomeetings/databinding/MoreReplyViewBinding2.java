/*
 * Wraps the zm_im_more_reply_view layout, whose root is itself a MoreReplyView, so getRoot and the
 * public moreReplyView field hold the same object. inflate creates the view and calls bind, which
 * only checks for null and casts the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MoreReplyView;

public final class MoreReplyViewBinding2 implements ViewBinding {
  @NonNull
  private final MoreReplyView rootView;

  @NonNull
  public final MoreReplyView moreReplyView;

  private MoreReplyViewBinding2(@NonNull MoreReplyView rootView,
      @NonNull MoreReplyView moreReplyView) {
    this.rootView = rootView;
    this.moreReplyView = moreReplyView;
  }

  @Override
  @NonNull
  public MoreReplyView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreReplyViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreReplyViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_im_more_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreReplyViewBinding2 bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail first, and casting null succeeds in Java.
    // Without this check, a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MoreReplyView throws ClassCastException here. No child ids are
    // searched.
    MoreReplyView moreReplyView = (MoreReplyView) rootView;

    return new MoreReplyViewBinding2((MoreReplyView) rootView, moreReplyView);
  }
}
