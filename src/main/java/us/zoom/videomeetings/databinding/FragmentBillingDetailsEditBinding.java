/*
 * Gives typed access to the nineteen required child views of the billing-details edit layout plus
 * its root. inflate builds the layout detached, optionally attaches it, and delegates to bind.
 * bind looks each child up by resource id in a fixed order inside a labeled block, and any null
 * lookup breaks out to a shared error path. Only after all nineteen are found is the root cast and
 * the binding constructed, so a partly filled instance is never returned. Fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.billing.view.BillingHoursTimePicker;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Typed view references for zm_fragment_billing_details_edit, whose root must be a LinearLayout.
 */
public final class FragmentBillingDetailsEditBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Chronometer rather than a TextView, found under the id billable_hours; field names here are
   * camelCase forms of the layout ids, whether those are snake_case or already camelCase.
   */
  @NonNull
  public final Chronometer billableHours;

  @NonNull
  public final BillingHoursTimePicker billingHoursTimePicker;

  /**
   * btAddToContact and btCreateContact are ZMPrismButton while btCancel and btSave are plain
   * Buttons, and bind casts each lookup to exactly these types.
   */
  @NonNull
  public final ZMPrismButton btAddToContact;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ZMPrismButton btCreateContact;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etBillingNotes;

  @NonNull
  public final EditText etClientCode;

  @NonNull
  public final ImageView imgBillToArrow;

  @NonNull
  public final ConstraintLayout layoutBillTo;

  @NonNull
  public final RelativeLayout layoutBillableHours;

  @NonNull
  public final LinearLayout layoutBillingDetails;

  @NonNull
  public final ConstraintLayout layoutContactBanner;

  @NonNull
  public final TextView tagBillTo;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBillToTarget;

  @NonNull
  public final TextView txtUnknownContactWarning;

  /**
   * Typed as plain View, so a widget of any class with id viewRight satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  private FragmentBillingDetailsEditBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer billableHours,
      @NonNull BillingHoursTimePicker billingHoursTimePicker,
      @NonNull ZMPrismButton btAddToContact, @NonNull Button btCancel,
      @NonNull ZMPrismButton btCreateContact, @NonNull Button btSave,
      @NonNull EditText etBillingNotes, @NonNull EditText etClientCode, @NonNull ImageView imgBillToArrow,
      @NonNull ConstraintLayout layoutBillTo, @NonNull RelativeLayout layoutBillableHours,
      @NonNull LinearLayout layoutBillingDetails, @NonNull ConstraintLayout layoutContactBanner,
      @NonNull TextView tagBillTo, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView tvTitle, @NonNull TextView txtBillToTarget,
      @NonNull TextView txtUnknownContactWarning, @NonNull View viewRight) {
    this.rootView = rootView;
    this.billableHours = billableHours;
    this.billingHoursTimePicker = billingHoursTimePicker;
    this.btAddToContact = btAddToContact;
    this.btCancel = btCancel;
    this.btCreateContact = btCreateContact;
    this.btSave = btSave;
    this.etBillingNotes = etBillingNotes;
    this.etClientCode = etClientCode;
    this.imgBillToArrow = imgBillToArrow;
    this.layoutBillTo = layoutBillTo;
    this.layoutBillableHours = layoutBillableHours;
    this.layoutBillingDetails = layoutBillingDetails;
    this.layoutContactBanner = layoutContactBanner;
    this.tagBillTo = tagBillTo;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtBillToTarget = txtBillToTarget;
    this.txtUnknownContactWarning = txtUnknownContactWarning;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.zm_fragment_billing_details_edit, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDetailsEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.billable_hours;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which every null check below relies on.
      Chronometer billableHours = ViewBindings.findChildViewById(rootView, id);
      if (billableHours == null) {
        break missingId;
      }

      id = R.id.billing_hours_time_picker;
      // The generic return is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      BillingHoursTimePicker billingHoursTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (billingHoursTimePicker == null) {
        break missingId;
      }

      id = R.id.bt_add_to_contact;
      ZMPrismButton btAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (btAddToContact == null) {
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

      id = R.id.tagBillTo;
      TextView tagBillTo = ViewBindings.findChildViewById(rootView, id);
      if (tagBillTo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a child, so the title bar sits inside the LinearLayout root rather than being
      // the root.
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.txtUnknownContactWarning;
      TextView txtUnknownContactWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtUnknownContactWarning == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every child exists.
      return new FragmentBillingDetailsEditBinding((LinearLayout) rootView, billableHours,
          billingHoursTimePicker, btAddToContact, btCancel, btCreateContact, btSave,
          etBillingNotes, etClientCode, imgBillToArrow, layoutBillTo, layoutBillableHours,
          layoutBillingDetails, layoutContactBanner, tagBillTo, titleBar, tvTitle, txtBillToTarget,
          txtUnknownContactWarning, viewRight);
    }
    // Reached only through a break; id is the id that failed, e.g. a layout missing only viewRight
    // reports viewRight's resource name because the eighteen earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
