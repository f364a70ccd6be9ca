/*
 * Binds the zm_bo_leave_panel layout, whose root must be a ScrollView, to typed fields for four
 * buttons and two LinearLayout panels. Both inflate overloads end in bind. Bind resolves six
 * children by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id. The scrollView field takes no lookup: it is the root
 * itself, so it and getRootView return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LeaveBoPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmEndMeetingBtn;

  @NonNull
  public final Button endMeetingBtn;

  @NonNull
  public final Button leaveBoBtn;

  @NonNull
  public final Button leaveMeetingBtn;

  /**
   * Same object as rootView, set from a cast of the root rather than from a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout confirmEndMeetingPanel;

  @NonNull
  public final LinearLayout normalEndBoPanel;

  private LeaveBoPanelBinding(@NonNull ScrollView rootView, @NonNull Button confirmEndMeetingBtn,
      @NonNull Button endMeetingBtn, @NonNull Button leaveBoBtn, @NonNull Button leaveMeetingBtn,
      @NonNull ScrollView scrollView, @NonNull LinearLayout confirmEndMeetingPanel,
      @NonNull LinearLayout normalEndBoPanel) {
    this.rootView = rootView;
    this.confirmEndMeetingBtn = confirmEndMeetingBtn;
    this.endMeetingBtn = endMeetingBtn;
    this.leaveBoBtn = leaveBoBtn;
    this.leaveMeetingBtn = leaveMeetingBtn;
    this.scrollView = scrollView;
    this.confirmEndMeetingPanel = confirmEndMeetingPanel;
    this.normalEndBoPanel = normalEndBoPanel;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveBoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_bo_leave_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBoPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirmEndMeeting;
      Button confirmEndMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEndMeetingBtn == null) {
        break missingId;
      }

      id = R.id.btnEndMeeting;
      Button endMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingBtn == null) {
        break missingId;
      }

      id = R.id.btnLeaveBO;
      Button leaveBoBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBoBtn == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      Button leaveMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveMeetingBtn == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException once the four buttons
      // are found, before either panel is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.panelConfirmEndMeeting;
      LinearLayout confirmEndMeetingPanel = ViewBindings.findChildViewById(rootView, id);
      if (confirmEndMeetingPanel == null) {
        break missingId;
      }

      id = R.id.panelNormalEndBO;
      LinearLayout normalEndBoPanel = ViewBindings.findChildViewById(rootView, id);
      if (normalEndBoPanel == null) {
        break missingId;
      }

      // The first and sixth arguments are the same view, cast twice.
      return new LeaveBoPanelBinding((ScrollView) rootView, confirmEndMeetingBtn, endMeetingBtn,
          leaveBoBtn, leaveMeetingBtn, scrollView, confirmEndMeetingPanel, normalEndBoPanel);
    }
    // If all four buttons are found but panelConfirmEndMeeting is not, id is
    // R.id.panelConfirmEndMeeting and the message ends with id/panelConfirmEndMeeting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
