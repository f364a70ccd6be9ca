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
 * Field names differ from the layout ids; for example, cancelButton is bound from bt_cancel and
 * rightView from viewRight.
 */
public final class FragmentBillingDetailsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer billableHours;

  @NonNull
  public final BillingHoursTimePicker billingHoursTimePicker;

  @NonNull
  public final ZMPrismButton addToContactButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ZMPrismButton createContactButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText billingNotes;

  @NonNull
  public final EditText clientCode;

  @NonNull
  public final ImageView billToArrow;

  @NonNull
  public final ConstraintLayout billToLayout;

  @NonNull
  public final RelativeLayout billableHoursLayout;

  @NonNull
  public final LinearLayout billingDetailsLayout;

  @NonNull
  public final ConstraintLayout contactBannerLayout;

  @NonNull
  public final TextView billToTag;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView billToTarget;

  @NonNull
  public final TextView unknownContactWarning;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rightView;

  /**
   * Private, so bind() is the only factory, and it passes the nineteen children in the same order
   * as the fields.
   */
  private FragmentBillingDetailsEditBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer billableHours,
      @NonNull BillingHoursTimePicker billingHoursTimePicker,
      @NonNull ZMPrismButton addToContactButton, @NonNull Button cancelButton,
      @NonNull ZMPrismButton createContactButton, @NonNull Button saveButton,
      @NonNull EditText billingNotes, @NonNull EditText clientCode, @NonNull ImageView billToArrow,
      @NonNull ConstraintLayout billToLayout, @NonNull RelativeLayout billableHoursLayout,
      @NonNull LinearLayout billingDetailsLayout, @NonNull ConstraintLayout contactBannerLayout,
      @NonNull TextView billToTag, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView titleText, @NonNull TextView billToTarget,
      @NonNull TextView unknownContactWarning, @NonNull View rightView) {
    this.rootView = rootView;
    this.billableHours = billableHours;
    this.billingHoursTimePicker = billingHoursTimePicker;
    this.addToContactButton = addToContactButton;
    this.cancelButton = cancelButton;
    this.createContactButton = createContactButton;
    this.saveButton = saveButton;
    this.billingNotes = billingNotes;
    this.clientCode = clientCode;
    this.billToArrow = billToArrow;
    this.billToLayout = billToLayout;
    this.billableHoursLayout = billableHoursLayout;
    this.billingDetailsLayout = billingDetailsLayout;
    this.contactBannerLayout = contactBannerLayout;
    this.billToTag = billToTag;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.billToTarget = billToTarget;
    this.unknownContactWarning = unknownContactWarning;
    this.rightView = rightView;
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
    // false is passed deliberately, so that root is the inflated LinearLayout and not parent.
    // bind() casts root to LinearLayout and would fail if handed the parent.
    View root = inflater.inflate(R.layout.zm_fragment_billing_details_edit, parent, false);
    // parent is nullable in general, but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDetailsEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both bt_save and tv_title were
    // absent, only bt_save would be reported.
    missingId: {
      id = R.id.billable_hours;
      Chronometer billableHours = ViewBindings.findChildViewById(rootView, id);
      if (billableHours == null) {
        break missingId;
      }

      id = R.id.billing_hours_time_picker;
      // The declared type is a project view class, so the matching id must belong to that class or
      // a subclass. Otherwise the generic lookup fails with a ClassCastException when the result
      // is assigned.
      BillingHoursTimePicker billingHoursTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (billingHoursTimePicker == null) {
        break missingId;
      }

      id = R.id.bt_add_to_contact;
      ZMPrismButton addToContactButton = ViewBindings.findChildViewById(rootView, id);
      if (addToContactButton == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.bt_create_contact;
      ZMPrismButton createContactButton = ViewBindings.findChildViewById(rootView, id);
      if (createContactButton == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_billing_notes;
      EditText billingNotes = ViewBindings.findChildViewById(rootView, id);
      if (billingNotes == null) {
        break missingId;
      }

      id = R.id.et_client_code;
      EditText clientCode = ViewBindings.findChildViewById(rootView, id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.imgBillToArrow;
      ImageView billToArrow = ViewBindings.findChildViewById(rootView, id);
      if (billToArrow == null) {
        break missingId;
      }

      id = R.id.layout_bill_to;
      ConstraintLayout billToLayout = ViewBindings.findChildViewById(rootView, id);
      if (billToLayout == null) {
        break missingId;
      }

      id = R.id.layout_billable_hours;
      RelativeLayout billableHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (billableHoursLayout == null) {
        break missingId;
      }

      id = R.id.layout_billing_details;
      LinearLayout billingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.layout_contact_banner;
      ConstraintLayout contactBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBannerLayout == null) {
        break missingId;
      }

      id = R.id.tagBillTo;
      TextView billToTag = ViewBindings.findChildViewById(rootView, id);
      if (billToTag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This title bar is a child found by id, unlike the fake-session binding, where the title
      // bar is the root itself.
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtBillToTarget;
      TextView billToTarget = ViewBindings.findChildViewById(rootView, id);
      if (billToTarget == null) {
        break missingId;
      }

      id = R.id.txtUnknownContactWarning;
      TextView unknownContactWarning = ViewBindings.findChildViewById(rootView, id);
      if (unknownContactWarning == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all child
      // lookups have passed.
      return new FragmentBillingDetailsEditBinding((LinearLayout) rootView, billableHours,
          billingHoursTimePicker, addToContactButton, cancelButton, createContactButton, saveButton,
          billingNotes, clientCode, billToArrow, billToLayout, billableHoursLayout,
          billingDetailsLayout, contactBannerLayout, billToTag, titleBar, titleText, billToTarget,
          unknownContactWarning, rightView);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
