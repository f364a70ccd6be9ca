/*
 * Inflates R.layout.zm_meeting_toolbar_tablet, whose root must be a ConstraintLayout, and binds
 * five ToolbarButton children and a ZMRecyclerView to final fields. bind looks up each child by id
 * and uses the root itself for rootContainer. It constructs the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class MeetingToolbarTabletBinding implements ViewBinding {
  /**
   * Same object as rootContainer; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarButton btnCallRoom;

  @NonNull
  public final ToolbarButton btnJoin;

  @NonNull
  public final ToolbarButton btnSchedule;

  @NonNull
  public final ToolbarButton btnShareScreen;

  @NonNull
  public final ToolbarButton btnStart;

  /**
   * Refers to the layout root, not a child, so it needs no lookup and can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ZMRecyclerView transferListView;

  private MeetingToolbarTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarButton btnCallRoom, @NonNull ToolbarButton btnJoin,
      @NonNull ToolbarButton btnSchedule, @NonNull ToolbarButton btnShareScreen,
      @NonNull ToolbarButton btnStart, @NonNull ConstraintLayout rootContainer,
      @NonNull ZMRecyclerView transferListView) {
    this.rootView = rootView;
    this.btnCallRoom = btnCallRoom;
    this.btnJoin = btnJoin;
    this.btnSchedule = btnSchedule;
    this.btnShareScreen = btnShareScreen;
    this.btnStart = btnStart;
    this.rootContainer = rootContainer;
    this.transferListView = transferListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingToolbarTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingToolbarTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root that bind
    // casts, not the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.zm_meeting_toolbar_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingToolbarTabletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCallRoom;
      // findChildViewById returns null when no descendant carries this id, which sends control to
      // the error path.
      ToolbarButton btnCallRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCallRoom == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      ToolbarButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      ToolbarButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btnShareScreen;
      ToolbarButton btnShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnShareScreen == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ToolbarButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById inspects
      // only descendants and would not match the root's own id. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.transferListView;
      ZMRecyclerView transferListView = ViewBindings.findChildViewById(rootView, id);
      if (transferListView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootContainer, so both fields reference one
      // view.
      return new MeetingToolbarTabletBinding((ConstraintLayout) rootView, btnCallRoom, btnJoin,
          btnSchedule, btnShareScreen, btnStart, rootContainer, transferListView);
    }
    // For example, if btnSchedule is absent, id was last set to R.id.btnSchedule, and the lookups
    // from btnShareScreen onward never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
