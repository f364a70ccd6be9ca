/*
 * Binds the views of the meeting info card layout to typed fields, so callers can reach them
 * without their own lookups. Both inflate overloads, and callers that already hold an inflated
 * view, end up in bind. bind looks up seven child views by id, casts the root to ConstraintLayout
 * and passes everything to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MeetingInfoCardBinding implements ViewBinding {
  /**
   * Root of the hierarchy that was given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout panelAvatars;

  @NonNull
  public final LinearLayout panelMembers;

  @NonNull
  public final ZMCommonTextView txtMeetingChat;

  @NonNull
  public final ZMCommonTextView txtMeetingRecord;

  @NonNull
  public final ZMCommonTextView txtMeetingTime;

  @NonNull
  public final ZMCommonTextView txtMeetingTitle;

  @NonNull
  public final ZMCommonTextView txtMoreCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields can
   * be null.
   */
  private MeetingInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout panelAvatars, @NonNull LinearLayout panelMembers,
      @NonNull ZMCommonTextView txtMeetingChat, @NonNull ZMCommonTextView txtMeetingRecord,
      @NonNull ZMCommonTextView txtMeetingTime, @NonNull ZMCommonTextView txtMeetingTitle,
      @NonNull ZMCommonTextView txtMoreCount) {
    this.rootView = rootView;
    this.panelAvatars = panelAvatars;
    this.panelMembers = panelMembers;
    this.txtMeetingChat = txtMeetingChat;
    this.txtMeetingRecord = txtMeetingRecord;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated on its own and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build layout params for the root, but attaching is
    // left to the next step. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_meeting_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingInfoCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view that was not found. Later lookups never run. For example, if panelAvatars and
    // panelMembers are found but txtMeetingChat is not, id holds R.id.txtMeetingChat when control
    // reaches the throw.
    missingId: {
      id = R.id.panelAvatars;
      LinearLayout panelAvatars = ViewBindings.findChildViewById(rootView, id);
      if (panelAvatars == null) {
        break missingId;
      }

      id = R.id.panelMembers;
      LinearLayout panelMembers = ViewBindings.findChildViewById(rootView, id);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.id.txtMeetingChat;
      ZMCommonTextView txtMeetingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingChat == null) {
        break missingId;
      }

      id = R.id.txtMeetingRecord;
      ZMCommonTextView txtMeetingRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingRecord == null) {
        break missingId;
      }

      id = R.id.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      id = R.id.txtMoreCount;
      ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all seven children were found.
      return new MeetingInfoCardBinding((ConstraintLayout) rootView, panelAvatars, panelMembers,
          txtMeetingChat, txtMeetingRecord, txtMeetingTime, txtMeetingTitle, txtMoreCount);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
