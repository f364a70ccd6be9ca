/*
 * Gives typed access to the eight required children of R.layout.zm_fragment_set_meeting_reminder,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind is also the entry
 * point for a view tree inflated elsewhere. bind resolves the children in declaration order and
 * breaks out of a labeled block at the first absent one, turning that id into a resource name for
 * the NullPointerException message. Otherwise it returns a binding whose fields are all non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SetMeetingReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout panelPermissionCheck;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMRecyclerView reminderRecycler;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed only as View, so bind accepts any view class found under the viewRight id.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so only bind creates instances, after every child has been found.
   */
  private SetMeetingReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout panelPermissionCheck, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMRecyclerView reminderRecycler, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelPermissionCheck = panelPermissionCheck;
    this.panelTitleBar = panelTitleBar;
    this.reminderRecycler = reminderRecycler;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetMeetingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMeetingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot keeps the inflater from attaching the root. The explicit
    // addView below attaches it only when asked, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.zm_fragment_set_meeting_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMeetingReminderBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup after a break. With panelPermissionCheck missing,
    // btnBack, btnClose and leftButton are found first, and the break then leaves id at
    // R.id.panelPermissionCheck.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelPermissionCheck;
      LinearLayout panelPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (panelPermissionCheck == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.reminderRecycler;
      // The view under this id must be a ZMRecyclerView; a different class makes the generic
      // lookup fail with ClassCastException on assignment.
      ZMRecyclerView reminderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reminderRecycler == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root throws ClassCastException here, even
      // though all children were already found.
      return new SetMeetingReminderBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          panelPermissionCheck, panelTitleBar, reminderRecycler, txtTitle, viewRight);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
