/*
 * Wraps a layout whose root is itself an IMCommentsRecyclerView, so there are no child lookups.
 * bind only checks the view for null and casts it, and getRoot returns that same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.IMCommentsRecyclerView;

public final class ViewstubImCommentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final IMCommentsRecyclerView rootView;

  private ViewstubImCommentRecyclerViewBinding(@NonNull IMCommentsRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMCommentsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubImCommentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImCommentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_im_comment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImCommentRecyclerViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is the only null guard, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here rather than a missing-view error.
    return new ViewstubImCommentRecyclerViewBinding((IMCommentsRecyclerView) rootView);
  }
}
