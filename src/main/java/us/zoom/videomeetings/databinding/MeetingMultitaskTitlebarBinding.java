/*
 * Gives typed access to the views of the meeting multitask title bar: the close and context-menu
 * buttons, the left title, the moderation text and the main title. inflate builds the layout and
 * passes its root to bind; bind can also be called on a view of this layout that is already
 * inflated. bind checks each required child by id and throws if any is absent, so a returned
 * binding never carries a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

/** View binding for {@code zm_mm_thread_titlebar_meeting_multitask}. */
public final class MeetingMultitaskTitlebarBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed as multiTaskTitleCenter; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnContextMenu;

  @NonNull
  public final TextView multiTaskLeftTitle;

  /**
   * Bound to the root view itself rather than to a child found by id.
   */
  @NonNull
  public final ConstraintLayout multiTaskTitleCenter;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private MeetingMultitaskTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageButton btnContextMenu,
      @NonNull TextView multiTaskLeftTitle, @NonNull ConstraintLayout multiTaskTitleCenter,
      @NonNull ZMCommonTextView txtModeration, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContextMenu = btnContextMenu;
    this.multiTaskLeftTitle = multiTaskLeftTitle;
    this.multiTaskTitleCenter = multiTaskTitleCenter;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMultitaskTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMultitaskTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root that
    // bind expects. When attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_meeting_multitask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMultitaskTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this block; id then names the missing view, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContextMenu;
      ImageButton btnContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnContextMenu == null) {
        break missingId;
      }

      // The resource id uses underscores while the field name is camel case.
      id = R.id.multi_task_left_title;
      TextView multiTaskLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiTaskLeftTitle == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; a root that is not a ConstraintLayout makes bind
      // throw ClassCastException instead of the missing-view error.
      ConstraintLayout multiTaskTitleCenter = (ConstraintLayout) rootView;

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MeetingMultitaskTitlebarBinding((ConstraintLayout) rootView, btnClose,
          btnContextMenu, multiTaskLeftTitle, multiTaskTitleCenter, txtModeration, txtTitle);
    }
    // Only reached through a break; the message is built from the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
