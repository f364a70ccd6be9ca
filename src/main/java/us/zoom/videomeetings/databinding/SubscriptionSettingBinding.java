/*
 * Maps a ConstraintLayout-rooted screen with 35 required child views of mixed types, each held in
 * a public final field. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by ID in a fixed order and calls the private constructor only when every
 * lookup succeeds. The result is a plain holder that keeps no other state and adds nothing beyond
 * getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Every field is set once in the constructor and is final, so a caller reaches a view through its
 * field instead of searching the tree again.
 */
public final class SubscriptionSettingBinding implements ViewBinding {
  /**
   * This is the inflated layout's root object. bind casts it from View, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is still a
   * required child here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The numbered image fields run img10, then img2 to img9, with no img1. Field order, constructor
   * parameter order and lookup order all follow this name-sorted sequence, in which 10 sorts
   * before 2.
   */
  @NonNull
  public final AppCompatImageView img10;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  @NonNull
  public final AppCompatImageView img7;

  @NonNull
  public final AppCompatImageView img8;

  @NonNull
  public final AppCompatImageView img9;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * txtBillingCancel and txtBillingReactive are typed as Button despite their txt prefix, so the
   * layout must declare Button-compatible views under these IDs.
   */
  @NonNull
  public final Button txtBillingCancel;

  @NonNull
  public final TextView txtBillingPeriod;

  @NonNull
  public final Button txtBillingReactive;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPaymentMethodTitle;

  @NonNull
  public final TextView txtPaymentPeriod;

  /**
   * The plan-detail fields use the same name ordering as the images: 1, then 10, then 2 to 9.
   */
  @NonNull
  public final TextView txtPlanDetail1;

  @NonNull
  public final TextView txtPlanDetail10;

  @NonNull
  public final TextView txtPlanDetail2;

  @NonNull
  public final TextView txtPlanDetail3;

  @NonNull
  public final TextView txtPlanDetail4;

  @NonNull
  public final TextView txtPlanDetail5;

  @NonNull
  public final TextView txtPlanDetail6;

  @NonNull
  public final TextView txtPlanDetail7;

  @NonNull
  public final TextView txtPlanDetail8;

  @NonNull
  public final TextView txtPlanDetail9;

  @NonNull
  public final TextView txtRenewal;

  @NonNull
  public final TextView txtSubscriptionName;

  /**
   * txtTitle is the only ZMDynTextSizeTextView, so the view under this ID must be of that class or
   * a subclass.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many neighbouring parameters share a type, so a swapped argument in bind's return
   * would still compile; this list must stay aligned with that call.
   */
  private SubscriptionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView img10, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull AppCompatImageView img6,
      @NonNull AppCompatImageView img7, @NonNull AppCompatImageView img8,
      @NonNull AppCompatImageView img9, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgLogo, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull Button txtBillingCancel,
      @NonNull TextView txtBillingPeriod, @NonNull Button txtBillingReactive,
      @NonNull TextView txtPaymentMethod, @NonNull TextView txtPaymentMethodTitle,
      @NonNull TextView txtPaymentPeriod, @NonNull TextView txtPlanDetail1,
      @NonNull TextView txtPlanDetail10, @NonNull TextView txtPlanDetail2,
      @NonNull TextView txtPlanDetail3, @NonNull TextView txtPlanDetail4,
      @NonNull TextView txtPlanDetail5, @NonNull TextView txtPlanDetail6,
      @NonNull TextView txtPlanDetail7, @NonNull TextView txtPlanDetail8,
      @NonNull TextView txtPlanDetail9, @NonNull TextView txtRenewal,
      @NonNull TextView txtSubscriptionName, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.guideline1 = guideline1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtBillingCancel = txtBillingCancel;
    this.txtBillingPeriod = txtBillingPeriod;
    this.txtBillingReactive = txtBillingReactive;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentMethodTitle = txtPaymentMethodTitle;
    this.txtPaymentPeriod = txtPaymentPeriod;
    this.txtPlanDetail1 = txtPlanDetail1;
    this.txtPlanDetail10 = txtPlanDetail10;
    this.txtPlanDetail2 = txtPlanDetail2;
    this.txtPlanDetail3 = txtPlanDetail3;
    this.txtPlanDetail4 = txtPlanDetail4;
    this.txtPlanDetail5 = txtPlanDetail5;
    this.txtPlanDetail6 = txtPlanDetail6;
    this.txtPlanDetail7 = txtPlanDetail7;
    this.txtPlanDetail8 = txtPlanDetail8;
    this.txtPlanDetail9 = txtPlanDetail9;
    this.txtRenewal = txtRenewal;
    this.txtSubscriptionName = txtSubscriptionName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree comes back detached and its root gets no layout params from
   * a parent.
   */
  @NonNull
  public static SubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when the caller asked for it. parent only supplies
    // layout params, and the attach happens in the next step.
    View root = inflater.inflate(R.layout.zm_subscription_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated elsewhere, as long as all 35 IDs exist somewhere below it.
   * ViewBindings.findChildViewById searches rootView's descendants, so nesting depth does not
   * matter.
   */
  @NonNull
  public static SubscriptionSettingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // The only normal way out of this block is the return at its end. Falling out of it always
    // means a break, with id still holding the ID that failed.
    missingId: {
      // Example: if btnBack is present and btnClose is absent, id equals R.id.btnClose when
      // control leaves the block, and the message names btnClose.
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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // Only the first missing child is reported. If img10 and txtRenewal are both absent, the
      // break here ends the search, and txtRenewal is never checked.
      id = R.id.img10;
      AppCompatImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      AppCompatImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      AppCompatImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // If a view exists under this ID but is not a Button, it fails with ClassCastException at
      // this assignment rather than with the missing-view message. The generic result of
      // findChildViewById is cast at the call site.
      id = R.id.txtBillingCancel;
      Button txtBillingCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCancel == null) {
        break missingId;
      }

      id = R.id.txtBillingPeriod;
      TextView txtBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingPeriod == null) {
        break missingId;
      }

      id = R.id.txtBillingReactive;
      Button txtBillingReactive = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingReactive == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodTitle;
      TextView txtPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.txtPaymentPeriod;
      TextView txtPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail1;
      TextView txtPlanDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail1 == null) {
        break missingId;
      }

      // txtPlanDetail10 is checked before txtPlanDetail2, following the same name order as the
      // fields, so when both are missing the message names txtPlanDetail10.
      id = R.id.txtPlanDetail10;
      TextView txtPlanDetail10 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail10 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail2;
      TextView txtPlanDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail2 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail3;
      TextView txtPlanDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail3 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail4;
      TextView txtPlanDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail4 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail5;
      TextView txtPlanDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail5 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail6;
      TextView txtPlanDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail6 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail7;
      TextView txtPlanDetail7 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail7 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail8;
      TextView txtPlanDetail8 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail8 == null) {
        break missingId;
      }

      id = R.id.txtPlanDetail9;
      TextView txtPlanDetail9 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail9 == null) {
        break missingId;
      }

      id = R.id.txtRenewal;
      TextView txtRenewal = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewal == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all 35 lookups produced non-null views.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type. The argument order mirrors the constructor's
      // parameter order exactly.
      return new SubscriptionSettingBinding((ConstraintLayout) rootView, btnBack, btnClose,
          guideline1, img10, img2, img3, img4, img5, img6, img7, img8, img9, imgArrow, imgLogo,
          leftButton, panelTitleBar, txtBillingCancel, txtBillingPeriod, txtBillingReactive,
          txtPaymentMethod, txtPaymentMethodTitle, txtPaymentPeriod, txtPlanDetail1, txtPlanDetail10,
          txtPlanDetail2, txtPlanDetail3, txtPlanDetail4, txtPlanDetail5, txtPlanDetail6,
          txtPlanDetail7, txtPlanDetail8, txtPlanDetail9, txtRenewal, txtSubscriptionName, txtTitle);
    }
    // This is reached only through a break, when id holds the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
