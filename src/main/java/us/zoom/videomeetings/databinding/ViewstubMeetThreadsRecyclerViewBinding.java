/*
 * Wraps a layout whose root is itself a MeetingThreadsRecyclerView, so the binding holds only that
 * root and has no child fields. The inflate overloads feed bind, which needs no id lookups. It
 * only checks the root for null and casts it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.messaging.MeetingThreadsRecyclerView;

public final class ViewstubMeetThreadsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final MeetingThreadsRecyclerView rootView;

  private ViewstubMeetThreadsRecyclerViewBinding(@NonNull MeetingThreadsRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public MeetingThreadsRecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewstubMeetThreadsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubMeetThreadsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the recycler view itself, which bind casts.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.viewstub_meet_threads_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubMeetThreadsRecyclerViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the argument, instead of a null being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given any view that is not a MeetingThreadsRecyclerView.
    return new ViewstubMeetThreadsRecyclerViewBinding((MeetingThreadsRecyclerView) rootView);
  }
}
