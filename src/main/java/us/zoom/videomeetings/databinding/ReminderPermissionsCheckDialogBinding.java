/*
 * Wraps the zm_reminder_permissions_check_dialog layout. It exposes seven of its child views
 * through typed fields: three LinearLayouts, three TextViews and one ZMCommonTextView, all under a
 * LinearLayout root. inflate produces the view tree and passes it to bind, which resolves the
 * seven children in a fixed order. bind returns a binding only if every one is present; otherwise
 * it throws, naming the first one missing. Holders are immutable after construction, and getRoot
 * gives callers the top view to place on screen.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ReminderPermissionsCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectOptionAllowNoti;

  @NonNull
  public final LinearLayout selectOptionAutoRun;

  @NonNull
  public final LinearLayout selectOptionIgnoreBattery;

  @NonNull
  public final TextView txtOptionAllowNoti;

  @NonNull
  public final TextView txtOptionAutoRun;

  @NonNull
  public final TextView txtOptionIgnoreBattery;

  @NonNull
  public final ZMCommonTextView txtTroubleShootSupport;

  /**
   * Private, and reached only from bind once all seven lookups have succeeded, so no field is ever
   * null.
   */
  private ReminderPermissionsCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectOptionAllowNoti, @NonNull LinearLayout selectOptionAutoRun,
      @NonNull LinearLayout selectOptionIgnoreBattery, @NonNull TextView txtOptionAllowNoti,
      @NonNull TextView txtOptionAutoRun, @NonNull TextView txtOptionIgnoreBattery,
      @NonNull ZMCommonTextView txtTroubleShootSupport) {
    this.rootView = rootView;
    this.selectOptionAllowNoti = selectOptionAllowNoti;
    this.selectOptionAutoRun = selectOptionAutoRun;
    this.selectOptionIgnoreBattery = selectOptionIgnoreBattery;
    this.txtOptionAllowNoti = txtOptionAllowNoti;
    this.txtOptionAutoRun = txtOptionAutoRun;
    this.txtOptionIgnoreBattery = txtOptionIgnoreBattery;
    this.txtTroubleShootSupport = txtTroubleShootSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPermissionsCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has default layout params and is
    // not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPermissionsCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so inflate returns the layout root
    // itself rather than the parent. Adding the root to parent by hand afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_reminder_permissions_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPermissionsCheckDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // Each step stores the target id before the search. Example: if selectOptionAllowNoti is
    // present but selectOptionAutoRun is not, the break exits with id equal to
    // R.id.selectOptionAutoRun, and the error names that view even if later ones are missing too.
    missingId: {
      id = R.id.selectOptionAllowNoti;
      LinearLayout selectOptionAllowNoti = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionAllowNoti == null) {
        break missingId;
      }

      id = R.id.selectOptionAutoRun;
      LinearLayout selectOptionAutoRun = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionAutoRun == null) {
        break missingId;
      }

      id = R.id.selectOptionIgnoreBattery;
      LinearLayout selectOptionIgnoreBattery = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.txtOptionAllowNoti;
      TextView txtOptionAllowNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAllowNoti == null) {
        break missingId;
      }

      id = R.id.txtOptionAutoRun;
      TextView txtOptionAutoRun = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAutoRun == null) {
        break missingId;
      }

      id = R.id.txtOptionIgnoreBattery;
      TextView txtOptionIgnoreBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.txtTroubleShootSupport;
      ZMCommonTextView txtTroubleShootSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtTroubleShootSupport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new ReminderPermissionsCheckDialogBinding((LinearLayout) rootView,
          selectOptionAllowNoti, selectOptionAutoRun, selectOptionIgnoreBattery,
          txtOptionAllowNoti, txtOptionAutoRun, txtOptionIgnoreBattery, txtTroubleShootSupport);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
