/*
 * Gives typed access to the views of the zm_notification_dnd layout, whose root is a LinearLayout.
 * These include buttons, a checked text view, several LinearLayout panels, text views and a title
 * bar layout. Both inflate overloads build the tree and pass it to bind. bind finds each required
 * child by id in a fixed order and creates the holder only when all are found; otherwise it throws
 * with the first missing id's name. Callers then read the public fields directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class NotificationDndBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. A layout whose top element is another
   * type makes bind throw ClassCastException at the constructor call, after all lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMCheckedTextView chkDndScheduled;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionDndScheduled;

  @NonNull
  public final LinearLayout panelDndFrom;

  @NonNull
  public final LinearLayout panelDndTo;

  @NonNull
  public final LinearLayout panelSnoozed;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsLayout panelTurnOnNotification;

  @NonNull
  public final TextView txtSnoozed;

  @NonNull
  public final TextView txtTimeFrom;

  @NonNull
  public final TextView txtTimeTo;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as plain View, so using it as a more specific widget needs a cast.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private NotificationDndBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMCheckedTextView chkDndScheduled,
      @NonNull FrameLayout leftButton, @NonNull LinearLayout optionDndScheduled,
      @NonNull LinearLayout panelDndFrom, @NonNull LinearLayout panelDndTo,
      @NonNull LinearLayout panelSnoozed, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsLayout panelTurnOnNotification, @NonNull TextView txtSnoozed,
      @NonNull TextView txtTimeFrom, @NonNull TextView txtTimeTo,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkDndScheduled = chkDndScheduled;
    this.leftButton = leftButton;
    this.optionDndScheduled = optionDndScheduled;
    this.panelDndFrom = panelDndFrom;
    this.panelDndTo = panelDndTo;
    this.panelSnoozed = panelSnoozed;
    this.panelTitleBar = panelTitleBar;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.txtSnoozed = txtSnoozed;
    this.txtTimeFrom = txtTimeFrom;
    this.txtTimeTo = txtTimeTo;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static NotificationDndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the view
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_notification_dnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDndBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a failed check can break out with id naming
    // the missing view. For example, if btnBack and btnClose are found but chkDndScheduled is not,
    // the message names chkDndScheduled and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no match exists.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chkDndScheduled;
      ZMCheckedTextView chkDndScheduled = ViewBindings.findChildViewById(rootView, id);
      if (chkDndScheduled == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionDndScheduled;
      LinearLayout optionDndScheduled = ViewBindings.findChildViewById(rootView, id);
      if (optionDndScheduled == null) {
        break missingId;
      }

      id = R.id.panelDndFrom;
      LinearLayout panelDndFrom = ViewBindings.findChildViewById(rootView, id);
      if (panelDndFrom == null) {
        break missingId;
      }

      id = R.id.panelDndTo;
      LinearLayout panelDndTo = ViewBindings.findChildViewById(rootView, id);
      if (panelDndTo == null) {
        break missingId;
      }

      id = R.id.panelSnoozed;
      LinearLayout panelSnoozed = ViewBindings.findChildViewById(rootView, id);
      if (panelSnoozed == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsLayout panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtSnoozed;
      TextView txtSnoozed = ViewBindings.findChildViewById(rootView, id);
      if (txtSnoozed == null) {
        break missingId;
      }

      id = R.id.txtTimeFrom;
      TextView txtTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFrom == null) {
        break missingId;
      }

      id = R.id.txtTimeTo;
      TextView txtTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTo == null) {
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

      // Reached only when all fifteen lookups succeeded. Arguments are passed in constructor
      // order, and several share the type LinearLayout or TextView, so a swap would still compile.
      return new NotificationDndBinding((LinearLayout) rootView, btnBack, btnClose, chkDndScheduled,
          leftButton, optionDndScheduled, panelDndFrom, panelDndTo, panelSnoozed, panelTitleBar,
          panelTurnOnNotification, txtSnoozed, txtTimeFrom, txtTimeTo, txtTitle, viewRight);
    }
    // getResourceName returns the package:type/entry form, so the exception text pinpoints the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
