/*
 * Wraps an inflated view whose root is itself a MeetingCommentsRecyclerView, so the binding holds
 * no child references. Both inflate overloads end in bind, which only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.messaging.MeetingCommentsRecyclerView;

public final class MeetingCommentsRecyclerBinding implements ViewBinding {
  @NonNull
  private final MeetingCommentsRecyclerView rootView;

  private MeetingCommentsRecyclerBinding(@NonNull MeetingCommentsRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeetingCommentsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingCommentsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingCommentsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_meet_comment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingCommentsRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen here, and a root of any other type fails with ClassCastException.
    return new MeetingCommentsRecyclerBinding((MeetingCommentsRecyclerView) rootView);
  }
}
