/*
 * Holds typed references to a LinearLayout root and 27 views inside it, so callers reach each view
 * through a field instead of repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.zm_fragment_billing_details_view and hand it to bind. bind is also the entry point for
 * a tree that is already inflated. bind finds every child by resource ID and stops with a
 * NullPointerException naming the first ID it cannot find; only when all are found does it call
 * the private constructor. Every field is final and set once, so the references never change after
 * construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, so code that handles any binding can call getRoot; the remaining members
 * belong to this layout only.
 */
public final class BillingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot and getRootLayout; it is the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowEdit;

  /**
   * One of two Chronometer fields: this one comes from R.id.billable_hours, while chronometer
   * below comes from R.id.chronometer, so they are distinct views and must not be swapped.
   */
  @NonNull
  public final Chronometer billableHours;

  @NonNull
  public final ZMPrismButton btAddToContact;

  @NonNull
  public final ZMPrismButton btBillingStatus;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ZMPrismButton btCreateContact;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EditText etBillingNotes;

  @NonNull
  public final EditText etClientCode;

  @NonNull
  public final ImageView iconBillableHours;

  @NonNull
  public final ImageView imgBillToArrow;

  @NonNull
  public final ConstraintLayout layoutBillTo;

  @NonNull
  public final RelativeLayout layoutBillableHours;

  @NonNull
  public final RelativeLayout layoutBillableHoursBanner;

  @NonNull
  public final LinearLayout layoutBillingDetails;

  @NonNull
  public final ConstraintLayout layoutContactBanner;

  @NonNull
  public final ScrollView panelScroll;

  @NonNull
  public final TextView tagBillTo;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView tvBillableHoursPrompt;

  @NonNull
  public final TextView tvPaused;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBillToTarget;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtUnknownContactWarning;

  /**
   * Typed as plain View, so bind accepts whatever kind of view carries R.id.viewRight; callers
   * that need a subclass must cast it themselves.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor only stores references and checks nothing itself.
   */
  private BillingDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowEdit,
      @NonNull Chronometer billableHours, @NonNull ZMPrismButton btAddToContact,
      @NonNull ZMPrismButton btBillingStatus, @NonNull Button btCancel,
      @NonNull ZMPrismButton btCreateContact, @NonNull Button btSave,
      @NonNull Chronometer chronometer, @NonNull EditText etBillingNotes,
      @NonNull EditText etClientCode, @NonNull ImageView iconBillableHours,
      @NonNull ImageView imgBillToArrow, @NonNull ConstraintLayout layoutBillTo,
      @NonNull RelativeLayout layoutBillableHours, @NonNull RelativeLayout layoutBillableHoursBanner,
      @NonNull LinearLayout layoutBillingDetails, @NonNull ConstraintLayout layoutContactBanner,
      @NonNull ScrollView panelScroll, @NonNull TextView tagBillTo,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull TextView tvBillableHoursPrompt,
      @NonNull TextView tvPaused, @NonNull TextView tvTitle, @NonNull TextView txtBillToTarget,
      @NonNull TextView txtLabel, @NonNull TextView txtUnknownContactWarning,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.arrowEdit = arrowEdit;
    this.billableHours = billableHours;
    this.btAddToContact = btAddToContact;
    this.btBillingStatus = btBillingStatus;
    this.btCancel = btCancel;
    this.btCreateContact = btCreateContact;
    this.btSave = btSave;
    this.chronometer = chronometer;
    this.etBillingNotes = etBillingNotes;
    this.etClientCode = etClientCode;
    this.iconBillableHours = iconBillableHours;
    this.imgBillToArrow = imgBillToArrow;
    this.layoutBillTo = layoutBillTo;
    this.layoutBillableHours = layoutBillableHours;
    this.layoutBillableHoursBanner = layoutBillableHoursBanner;
    this.layoutBillingDetails = layoutBillingDetails;
    this.layoutContactBanner = layoutContactBanner;
    this.panelScroll = panelScroll;
    this.tagBillTo = tagBillTo;
    this.titleBar = titleBar;
    this.tvBillableHoursPrompt = tvBillableHoursPrompt;
    this.tvPaused = tvPaused;
    this.tvTitle = tvTitle;
    this.txtBillToTarget = txtBillToTarget;
    this.txtLabel = txtLabel;
    this.txtUnknownContactWarning = txtUnknownContactWarning;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top of the bound tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static BillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static BillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout parameters for the parent's
    // type without adding the view, so the returned view is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.zm_fragment_billing_details_view, parent, false);
    // Attaching by hand after inflation keeps both branches on the same path, with bind always
    // receiving the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too; rootView must be a LinearLayout, otherwise the cast at
   * the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static BillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a lookup failed; success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that at a break it still names the view not found; for
      // example, if arrow_edit is present but billable_hours is absent, id ends as
      // R.id.billable_hours and that name goes into the message.
      id = R.id.arrow_edit;
      // ViewBindings.findChildViewById searches the views below rootView and gives null when the
      // ID is absent or rootView is not a ViewGroup, which ends the block here.
      ImageView arrowEdit = ViewBindings.findChildViewById(rootView, id);
      if (arrowEdit == null) {
        break missingId;
      }

      id = R.id.billable_hours;
      // The generic result is assigned to Chronometer; a view with this ID but a different class
      // fails here with ClassCastException instead of taking the null branch.
      Chronometer billableHours = ViewBindings.findChildViewById(rootView, id);
      if (billableHours == null) {
        break missingId;
      }

      id = R.id.bt_add_to_contact;
      ZMPrismButton btAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (btAddToContact == null) {
        break missingId;
      }

      id = R.id.bt_billing_status;
      ZMPrismButton btBillingStatus = ViewBindings.findChildViewById(rootView, id);
      if (btBillingStatus == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_create_contact;
      ZMPrismButton btCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (btCreateContact == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.et_billing_notes;
      EditText etBillingNotes = ViewBindings.findChildViewById(rootView, id);
      if (etBillingNotes == null) {
        break missingId;
      }

      id = R.id.et_client_code;
      EditText etClientCode = ViewBindings.findChildViewById(rootView, id);
      if (etClientCode == null) {
        break missingId;
      }

      id = R.id.icon_billable_hours;
      ImageView iconBillableHours = ViewBindings.findChildViewById(rootView, id);
      if (iconBillableHours == null) {
        break missingId;
      }

      id = R.id.imgBillToArrow;
      ImageView imgBillToArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBillToArrow == null) {
        break missingId;
      }

      id = R.id.layout_bill_to;
      ConstraintLayout layoutBillTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillTo == null) {
        break missingId;
      }

      id = R.id.layout_billable_hours;
      RelativeLayout layoutBillableHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillableHours == null) {
        break missingId;
      }

      id = R.id.layout_billable_hours_banner;
      RelativeLayout layoutBillableHoursBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillableHoursBanner == null) {
        break missingId;
      }

      id = R.id.layout_billing_details;
      LinearLayout layoutBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingDetails == null) {
        break missingId;
      }

      id = R.id.layout_contact_banner;
      ConstraintLayout layoutContactBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactBanner == null) {
        break missingId;
      }

      id = R.id.panelScroll;
      ScrollView panelScroll = ViewBindings.findChildViewById(rootView, id);
      if (panelScroll == null) {
        break missingId;
      }

      id = R.id.tagBillTo;
      TextView tagBillTo = ViewBindings.findChildViewById(rootView, id);
      if (tagBillTo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_billable_hours_prompt;
      TextView tvBillableHoursPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBillableHoursPrompt == null) {
        break missingId;
      }

      id = R.id.tv_paused;
      TextView tvPaused = ViewBindings.findChildViewById(rootView, id);
      if (tvPaused == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBillToTarget;
      TextView txtBillToTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtBillToTarget == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtUnknownContactWarning;
      TextView txtUnknownContactWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtUnknownContactWarning == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several IDs are missing the message reports only
      // the first, and supplying it may expose the next.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views; the cast of rootView is the only
      // type check on the root itself.
      return new BillingDetailsBinding((LinearLayout) rootView, arrowEdit, billableHours,
          btAddToContact, btBillingStatus, btCancel, btCreateContact, btSave, chronometer,
          etBillingNotes, etClientCode, iconBillableHours, imgBillToArrow, layoutBillTo,
          layoutBillableHours, layoutBillableHoursBanner, layoutBillingDetails, layoutContactBanner,
          panelScroll, tagBillTo, titleBar, tvBillableHoursPrompt, tvPaused, tvTitle,
          txtBillToTarget, txtLabel, txtUnknownContactWarning, viewRight);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
