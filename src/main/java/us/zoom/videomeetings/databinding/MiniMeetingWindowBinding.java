/*
 * Binds the zm_sdk_mini_meeting_window layout, which has a RelativeLayout root, to two non-null
 * fields: a MinMeetingView and a TextView. inflate builds the views and hands the root to bind.
 * bind finds both ids or throws naming the first one missing, and only a RelativeLayout root can
 * be bound.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.sdk.MinMeetingView;
import us.zoom.videomeetings.R;

public final class MiniMeetingWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain view reference; the binding calls nothing on it.
   */
  @NonNull
  public final MinMeetingView bigVideoView;

  @NonNull
  public final TextView txtWaitingTitle;

  private MiniMeetingWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull MinMeetingView bigVideoView, @NonNull TextView txtWaitingTitle) {
    this.rootView = rootView;
    this.bigVideoView = bigVideoView;
    this.txtWaitingTitle = txtWaitingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniMeetingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniMeetingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not parent, is what gets bound; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.zm_sdk_mini_meeting_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniMeetingWindowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bigVideoView;
      MinMeetingView bigVideoView = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoView == null) {
        break missingId;
      }

      // Reached only if bigVideoView was found, so when both views are missing the message names
      // bigVideoView.
      id = R.id.txtWaitingTitle;
      TextView txtWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingTitle == null) {
        break missingId;
      }

      return new MiniMeetingWindowBinding((RelativeLayout) rootView, bigVideoView, txtWaitingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
