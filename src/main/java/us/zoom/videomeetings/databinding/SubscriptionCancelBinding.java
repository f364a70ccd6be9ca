/*
 * Binds a screen laid out in a ConstraintLayout: a back button, a title bar panel, a title, two
 * subtitles, two guidelines, a billing detail text and a billing cancel button, plus eighteen
 * message views numbered 11 to 63. Message views 33, 42, 43, 52 and 53 are image views and the
 * rest are text views. inflate produces the root and passes it to bind. bind resolves all 27 child
 * views by id in a fixed order, throws naming the first one absent, and only then casts the root
 * and builds the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class SubscriptionCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Bound to R.id.guideline1, so a missing-view error names guideline1, not leftGuideline.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * Bound to R.id.guideline2, so errors report guideline2.
   */
  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  /**
   * Bound to R.id.txtBillingCancel although it is typed as a Button; the layout's view under that
   * id must be a Button or a subclass.
   */
  @NonNull
  public final Button billingCancelButton;

  @NonNull
  public final TextView billingDetailText;

  @NonNull
  public final TextView message11Text;

  @NonNull
  public final TextView message12Text;

  @NonNull
  public final TextView message13Text;

  @NonNull
  public final TextView message21Text;

  @NonNull
  public final TextView message22Text;

  @NonNull
  public final TextView message23Text;

  @NonNull
  public final TextView message31Text;

  @NonNull
  public final TextView message32Text;

  /**
   * Image view; together with message42Icon, message43Icon, message52Icon and message53Icon, it is
   * one of the five message views that are not text views.
   */
  @NonNull
  public final AppCompatImageView message33Icon;

  @NonNull
  public final TextView message41Text;

  @NonNull
  public final AppCompatImageView message42Icon;

  @NonNull
  public final AppCompatImageView message43Icon;

  @NonNull
  public final TextView message51Text;

  @NonNull
  public final AppCompatImageView message52Icon;

  @NonNull
  public final AppCompatImageView message53Icon;

  @NonNull
  public final TextView message61Text;

  @NonNull
  public final TextView message62Text;

  @NonNull
  public final TextView message63Text;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView subTitle2Text;

  /**
   * Typed as ZMDynTextSizeTextView, so the layout's txtTitle view must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ZMDynTextSizeTextView titleText;

  /**
   * Parameters follow the same order as the lookups in bind. Many of them share the TextView type,
   * so swapping two arguments would still compile but would bind the wrong views.
   */
  private SubscriptionCancelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull Button billingCancelButton,
      @NonNull TextView billingDetailText, @NonNull TextView message11Text,
      @NonNull TextView message12Text, @NonNull TextView message13Text,
      @NonNull TextView message21Text, @NonNull TextView message22Text,
      @NonNull TextView message23Text, @NonNull TextView message31Text,
      @NonNull TextView message32Text, @NonNull AppCompatImageView message33Icon,
      @NonNull TextView message41Text, @NonNull AppCompatImageView message42Icon,
      @NonNull AppCompatImageView message43Icon, @NonNull TextView message51Text,
      @NonNull AppCompatImageView message52Icon, @NonNull AppCompatImageView message53Icon,
      @NonNull TextView message61Text, @NonNull TextView message62Text,
      @NonNull TextView message63Text, @NonNull TextView subTitleText,
      @NonNull TextView subTitle2Text, @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.titleBar = titleBar;
    this.billingCancelButton = billingCancelButton;
    this.billingDetailText = billingDetailText;
    this.message11Text = message11Text;
    this.message12Text = message12Text;
    this.message13Text = message13Text;
    this.message21Text = message21Text;
    this.message22Text = message22Text;
    this.message23Text = message23Text;
    this.message31Text = message31Text;
    this.message32Text = message32Text;
    this.message33Icon = message33Icon;
    this.message41Text = message41Text;
    this.message42Icon = message42Icon;
    this.message43Icon = message43Icon;
    this.message51Text = message51Text;
    this.message52Icon = message52Icon;
    this.message53Icon = message53Icon;
    this.message61Text = message61Text;
    this.message62Text = message62Text;
    this.message63Text = message63Text;
    this.subTitleText = subTitleText;
    this.subTitle2Text = subTitle2Text;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // Returns the root typed as ConstraintLayout; getRoot hands back the same object as a plain
    // View.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only supplies layout params. Attaching is left to the check below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_subscription_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from btnBack to txtTitle and stop at the first null, so when several views are
    // absent only the earliest one in this order is named.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // findChildViewById returns the view with this id, cast to the declared type. A view of
      // another class under guideline1 fails with ClassCastException at this assignment, not with
      // the missing-view error.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtBillingCancel;
      Button billingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (billingCancelButton == null) {
        break missingId;
      }

      id = R.id.txtBillingDetail;
      TextView billingDetailText = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailText == null) {
        break missingId;
      }

      id = R.id.txtMessage11;
      TextView message11Text = ViewBindings.findChildViewById(rootView, id);
      if (message11Text == null) {
        break missingId;
      }

      id = R.id.txtMessage12;
      TextView message12Text = ViewBindings.findChildViewById(rootView, id);
      if (message12Text == null) {
        break missingId;
      }

      id = R.id.txtMessage13;
      TextView message13Text = ViewBindings.findChildViewById(rootView, id);
      if (message13Text == null) {
        break missingId;
      }

      id = R.id.txtMessage21;
      TextView message21Text = ViewBindings.findChildViewById(rootView, id);
      if (message21Text == null) {
        break missingId;
      }

      id = R.id.txtMessage22;
      TextView message22Text = ViewBindings.findChildViewById(rootView, id);
      if (message22Text == null) {
        break missingId;
      }

      id = R.id.txtMessage23;
      TextView message23Text = ViewBindings.findChildViewById(rootView, id);
      if (message23Text == null) {
        break missingId;
      }

      id = R.id.txtMessage31;
      TextView message31Text = ViewBindings.findChildViewById(rootView, id);
      if (message31Text == null) {
        break missingId;
      }

      id = R.id.txtMessage32;
      TextView message32Text = ViewBindings.findChildViewById(rootView, id);
      if (message32Text == null) {
        break missingId;
      }

      id = R.id.txtMessage33;
      // The id keeps the txt prefix, but the lookup expects an AppCompatImageView, as it does for
      // 42, 43, 52 and 53 below.
      AppCompatImageView message33Icon = ViewBindings.findChildViewById(rootView, id);
      if (message33Icon == null) {
        break missingId;
      }

      id = R.id.txtMessage41;
      TextView message41Text = ViewBindings.findChildViewById(rootView, id);
      if (message41Text == null) {
        break missingId;
      }

      id = R.id.txtMessage42;
      AppCompatImageView message42Icon = ViewBindings.findChildViewById(rootView, id);
      if (message42Icon == null) {
        break missingId;
      }

      id = R.id.txtMessage43;
      AppCompatImageView message43Icon = ViewBindings.findChildViewById(rootView, id);
      if (message43Icon == null) {
        break missingId;
      }

      id = R.id.txtMessage51;
      TextView message51Text = ViewBindings.findChildViewById(rootView, id);
      if (message51Text == null) {
        break missingId;
      }

      id = R.id.txtMessage52;
      AppCompatImageView message52Icon = ViewBindings.findChildViewById(rootView, id);
      if (message52Icon == null) {
        break missingId;
      }

      id = R.id.txtMessage53;
      AppCompatImageView message53Icon = ViewBindings.findChildViewById(rootView, id);
      if (message53Icon == null) {
        break missingId;
      }

      id = R.id.txtMessage61;
      TextView message61Text = ViewBindings.findChildViewById(rootView, id);
      if (message61Text == null) {
        break missingId;
      }

      id = R.id.txtMessage62;
      TextView message62Text = ViewBindings.findChildViewById(rootView, id);
      if (message62Text == null) {
        break missingId;
      }

      id = R.id.txtMessage63;
      TextView message63Text = ViewBindings.findChildViewById(rootView, id);
      if (message63Text == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.txtSubTitle2;
      TextView subTitle2Text = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Text == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all 27 lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new SubscriptionCancelBinding((ConstraintLayout) rootView, btnBack, leftGuideline,
          rightGuideline, titleBar, billingCancelButton, billingDetailText, message11Text,
          message12Text, message13Text, message21Text, message22Text, message23Text, message31Text,
          message32Text, message33Icon, message41Text, message42Icon, message43Icon, message51Text,
          message52Icon, message53Icon, message61Text, message62Text, message63Text, subTitleText,
          subTitle2Text, titleText);
    }
    // For example, with txtMessage23 absent, the eleven lookups before it pass, id is
    // R.id.txtMessage23, and the message ends with its package:id/txtMessage23 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
