/*
 * Binds zm_bo_leave_menu, a ScrollView-rooted layout with four buttons and two LinearLayout
 * panels. inflate creates the tree and hands the root to bind. bind looks up all six children in a
 * fixed order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. Only after all six are found does it cast the root and build the binding. The
 * fields are final, so a binding keeps pointing at the views found when it was built.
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

public final class BoLeaveMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmEndMeetingButton;

  @NonNull
  public final Button endMeetingButton;

  @NonNull
  public final Button leaveBoButton;

  @NonNull
  public final Button leaveMeetingButton;

  @NonNull
  public final LinearLayout confirmEndMeetingPanel;

  @NonNull
  public final LinearLayout normalEndBoPanel;

  private BoLeaveMenuBinding(@NonNull ScrollView rootView, @NonNull Button confirmEndMeetingButton,
      @NonNull Button endMeetingButton, @NonNull Button leaveBoButton,
      @NonNull Button leaveMeetingButton, @NonNull LinearLayout confirmEndMeetingPanel,
      @NonNull LinearLayout normalEndBoPanel) {
    this.rootView = rootView;
    this.confirmEndMeetingButton = confirmEndMeetingButton;
    this.endMeetingButton = endMeetingButton;
    this.leaveBoButton = leaveBoButton;
    this.leaveMeetingButton = leaveMeetingButton;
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
  public static BoLeaveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static BoLeaveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false takes layout params from parent while
    // returning the layout's own root. addView runs only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.zm_bo_leave_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static BoLeaveMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the message. If both btnLeaveBO and panelNormalEndBO are absent, id is
    // R.id.btnLeaveBO when the block breaks, so that is the name reported.
    missingId: {
      id = R.id.btnConfirmEndMeeting;
      Button confirmEndMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEndMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnEndMeeting;
      Button endMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveBO;
      Button leaveBoButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveBoButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      Button leaveMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveMeetingButton == null) {
        break missingId;
      }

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

      // The ScrollView cast throws ClassCastException for any other root type, but only once all
      // six children have been found.
      return new BoLeaveMenuBinding((ScrollView) rootView, confirmEndMeetingButton, endMeetingButton,
          leaveBoButton, leaveMeetingButton, confirmEndMeetingPanel, normalEndBoPanel);
    }
    // Runs only after a break; getResourceName expands id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
