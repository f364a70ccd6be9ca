/*
 * Binds the zm_pmi_meeting_context_menu_dialog layout: a RelativeLayout root containing a cancel
 * button, a ConstraintLayout content area, a frame slot for extra information and a menu list. The
 * root appears twice, as the private rootView that getRoot returns and as the public rootContainer
 * field; both point at the same object. bind looks up the four child ids in a fixed order and
 * builds the binding only when all are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PmiMeetingContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout extraInfoSlot;

  @NonNull
  public final ZMRecyclerView menuList;

  /**
   * Not searched by id. bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private PmiMeetingContextMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout extraInfoSlot, @NonNull ZMRecyclerView menuList,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.extraInfoSlot = extraInfoSlot;
    this.menuList = menuList;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmiMeetingContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmiMeetingContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The explicit addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pmi_meeting_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmiMeetingContextMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root's own id is not looked up; the root is cast directly. If it is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.extra_info_slot;
      FrameLayout extraInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSlot == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // Both root arguments are the same RelativeLayout instance.
      return new PmiMeetingContextMenuDialogBinding((RelativeLayout) rootView, btnCancel,
          contentLayout, extraInfoSlot, menuList, rootContainer);
    }
    // id names the first lookup that failed. For example, it is menu_list when btnCancel,
    // content_layout and extra_info_slot were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
