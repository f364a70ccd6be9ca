/*
 * Maps the zm_signup layout onto fourteen typed fields whose names differ from the layout ids,
 * e.g. the view with id btnBack becomes backButton. inflate produces the detached tree, attaches
 * it on request and delegates to bind. bind looks up each id in turn and throws on the first one
 * absent. One field is a ViewStub, so the binding reflects the tree as inflated, before that stub
 * is expanded.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Bound from id btnBackPanel; it is typed as a LinearLayout container, not a button.
   */
  @NonNull
  public final LinearLayout backPanel;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText emailInput;

  /**
   * Bound from id linkAcceptTerms and typed only as TextView.
   */
  @NonNull
  public final TextView acceptTermsLink;

  @NonNull
  public final LinearLayout signupPanel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView agreementsText;

  @NonNull
  public final TextView titleText;

  /**
   * Points at the ViewStub itself; once inflated, a stub removes itself from the hierarchy, so
   * this reference then leaves the tree, and the inflated content is reached through the View that
   * the stub's inflate returns.
   */
  @NonNull
  public final ViewStub internationalStub;

  @NonNull
  public final TextView emailSubscriptionText;

  /**
   * Bound from id zm_signup_email_subscrption_chkbox, spelled exactly as in the layout; the view
   * must be a ZMCheckedTextView.
   */
  @NonNull
  public final ZMCheckedTextView emailSubscriptionCheckbox;

  @NonNull
  public final RelativeLayout gdprLayout;

  private SignupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout backPanel, @NonNull Button closeButton, @NonNull Button continueButton,
      @NonNull EditText emailInput, @NonNull TextView acceptTermsLink,
      @NonNull LinearLayout signupPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView agreementsText, @NonNull TextView titleText,
      @NonNull ViewStub internationalStub, @NonNull TextView emailSubscriptionText,
      @NonNull ZMCheckedTextView emailSubscriptionCheckbox, @NonNull RelativeLayout gdprLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backPanel = backPanel;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.acceptTermsLink = acceptTermsLink;
    this.signupPanel = signupPanel;
    this.titleBar = titleBar;
    this.agreementsText = agreementsText;
    this.titleText = titleText;
    this.internationalStub = internationalStub;
    this.emailSubscriptionText = emailSubscriptionText;
    this.emailSubscriptionCheckbox = emailSubscriptionCheckbox;
    this.gdprLayout = gdprLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the root takes its LayoutParams from parent when one is given,
    // while the view is added only on the explicit request below.
    View root = inflater.inflate(R.layout.zm_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must run before internationalStub is inflated, because after that its lookup returns null and
   * bind throws.
   */
  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnBackPanel;
      LinearLayout backPanel = ViewBindings.findChildViewById(rootView, id);
      if (backPanel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSignupContinue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.linkAcceptTerms;
      TextView acceptTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsLink == null) {
        break missingId;
      }

      id = R.id.panelSignup;
      LinearLayout signupPanel = ViewBindings.findChildViewById(rootView, id);
      if (signupPanel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.reviewAgreements;
      TextView agreementsText = ViewBindings.findChildViewById(rootView, id);
      if (agreementsText == null) {
        break missingId;
      }

      // A plain TextView under id txtTitle; each binding casts only within its own layout, so the
      // same id name can carry a different class elsewhere.
      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewStubInternational;
      ViewStub internationalStub = ViewBindings.findChildViewById(rootView, id);
      if (internationalStub == null) {
        break missingId;
      }

      id = R.id.zm_signup_email_sub_textview;
      TextView emailSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionText == null) {
        break missingId;
      }

      id = R.id.zm_signup_email_subscrption_chkbox;
      ZMCheckedTextView emailSubscriptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionCheckbox == null) {
        break missingId;
      }

      id = R.id.zm_signup_gdpr_layout;
      RelativeLayout gdprLayout = ViewBindings.findChildViewById(rootView, id);
      if (gdprLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all fourteen children are found.
      return new SignupBinding((LinearLayout) rootView, backButton, backPanel, closeButton,
          continueButton, emailInput, acceptTermsLink, signupPanel, titleBar, agreementsText,
          titleText, internationalStub, emailSubscriptionText, emailSubscriptionCheckbox,
          gdprLayout);
    }
    // If, e.g., btnBack and btnBackPanel exist but btnClose does not, id holds btnClose's id here
    // and the message names it; btnSignupContinue and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
