/*
 * Binds the fourteen named child views of the meeting schedule layout to typed fields. inflate
 * inflates the layout straight into a required parent and then binds that parent, while bind works
 * on any existing tree that holds these IDs. The lookups run from btnAction to txtStatus and stop
 * at the first missing view with a NullPointerException that names its resource, so a returned
 * binding has all fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MeetingScheduleBinding implements ViewBinding {
  /**
   * Typed as View because, when created through inflate, it is the caller's parent, whose class is
   * not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout panelAvatars;

  @NonNull
  public final LinearLayout panelMembers;

  @NonNull
  public final ImageView recurring;

  @NonNull
  public final LinearLayout timerPanel;

  /**
   * Some text fields are ZMCommonTextView and others are plain TextView. Each field type must
   * match the class used in the layout, or bind fails at that lookup with a ClassCastException.
   */
  @NonNull
  public final ZMCommonTextView txtDate;

  @NonNull
  public final ConstraintLayout txtDatePanel;

  @NonNull
  public final ZMCommonTextView txtDuration;

  @NonNull
  public final ZMCommonTextView txtJoinedCount;

  @NonNull
  public final TextView txtMeetingStatus;

  @NonNull
  public final ZMCommonTextView txtMeetingTime;

  @NonNull
  public final ZMCommonTextView txtMeetingTitle;

  @NonNull
  public final ZMCommonTextView txtMoreCount;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments are positional and many share a type, so reordering them would still compile but
   * would wire the wrong views. Keep this order in step with the call at the end of bind.
   */
  private MeetingScheduleBinding(@NonNull View rootView, @NonNull TextView btnAction,
      @NonNull LinearLayout panelAvatars, @NonNull LinearLayout panelMembers,
      @NonNull ImageView recurring, @NonNull LinearLayout timerPanel,
      @NonNull ZMCommonTextView txtDate, @NonNull ConstraintLayout txtDatePanel,
      @NonNull ZMCommonTextView txtDuration, @NonNull ZMCommonTextView txtJoinedCount,
      @NonNull TextView txtMeetingStatus, @NonNull ZMCommonTextView txtMeetingTime,
      @NonNull ZMCommonTextView txtMeetingTitle, @NonNull ZMCommonTextView txtMoreCount,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.panelAvatars = panelAvatars;
    this.panelMembers = panelMembers;
    this.recurring = recurring;
    this.timerPanel = timerPanel;
    this.txtDate = txtDate;
    this.txtDatePanel = txtDatePanel;
    this.txtDuration = txtDuration;
    this.txtJoinedCount = txtJoinedCount;
    this.txtMeetingStatus = txtMeetingStatus;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation, so a null parent is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so bind searches parent and the binding's root is
    // parent itself, not a new view.
    inflater.inflate(R.layout.zm_meeting_schedule, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingScheduleBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // For example, if txtDuration is absent, the first seven lookups succeed, id is left as
    // R.id.txtDuration, and the remaining six lookups never run.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      id = R.id.recurring;
      ImageView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.timerPanel;
      LinearLayout timerPanel = ViewBindings.findChildViewById(rootView, id);
      if (timerPanel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ZMCommonTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDatePanel;
      ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePanel == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      ZMCommonTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      ZMCommonTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      id = R.id.txtMeetingStatus;
      TextView txtMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingStatus == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new MeetingScheduleBinding(rootView, btnAction, panelAvatars, panelMembers, recurring,
          timerPanel, txtDate, txtDatePanel, txtDuration, txtJoinedCount, txtMeetingStatus,
          txtMeetingTime, txtMeetingTitle, txtMoreCount, txtStatus);
    }
    // Maps the failing numeric ID back to its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
