/*
 * Declares the view fields and bindable model fields for the registration_advertisement layout,
 * and leaves the four setters abstract for a subclass. The constructor stores each view it
 * receives in a final field. The static inflate and bind methods build an instance through
 * ViewDataBinding from the layout id, and use DataBindingUtil's default component when none is
 * given. The model fields stay null until a subclass setter fills them, and the getters return
 * them unchanged.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.email.EmailVerificationViewModel2;
import app.viewmodel4.MeetingCalloutViewModel;
import app.viewmodel4.RegistrationDetailsViewModel;
import registration.ui.RegistrationListener;

/**
 * Callers get instances only through the static factories. The concrete subclass decides how each
 * model update reaches the views.
 */
public abstract class RegistrationAdvertisementBinding extends ViewDataBinding {
    /**
     * Field names differ from the constructor parameters: callout1 to callout3 and their logos
     * receive calloutChat, calloutConnections and calloutMeetings with their icons, and
     * constraintLayout2 receives constraintLayoutHeader.
     */
    @NonNull
    public final TextView callout1;
    @NonNull
    public final ImageView callout1Logo;
    @NonNull
    public final TextView callout2;
    @NonNull
    public final ImageView callout2Logo;
    @NonNull
    public final TextView callout3;
    @NonNull
    public final ImageView callout3Logo;
    @NonNull
    public final ConstraintLayout completeRegistrationCallout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayoutPopup;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final TextView lastNameText;
    @NonNull
    public final ImageButton myveevaBackButton;
    @NonNull
    public final TextView needHelp;
    @NonNull
    public final TextView regCallout;
    @NonNull
    public final ConstraintLayout registrationBenefitsCallout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button signupContinueBtn;
    @NonNull
    public final ConstraintLayout signupNowContainer;
    @NonNull
    public final TextView signupNowText;
    @NonNull
    public final TextView termsAndPrivacyText;
    @Bindable
    public RegistrationDetailsViewModel mPopupModel;

    @Bindable
    public EmailVerificationViewModel2 mUserModel;

    @Bindable
    public RegistrationListener mSignupModel;

    @Bindable
    public MeetingCalloutViewModel mCalloutModel;

    /**
     * A subclass must pass the views in exactly this order. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass will use.
     */
    public RegistrationAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView calloutChat, ImageView calloutChatIcon, TextView calloutConnections,
            ImageView calloutConnectionsIcon, TextView calloutMeetings, ImageView calloutMeetingsIcon,
            ConstraintLayout completeRegistrationCallout,
            ConstraintLayout constraintLayoutHeader, ConstraintLayout constraintLayoutPopup, EditText emailInput,
            TextView emailText, EditText firstNameInput, TextView firstNameText, LinearLayout header,
            EditText lastNameInput, TextView lastNameText, ImageButton myveevaBackButton, TextView needHelp,
            TextView regCallout, ConstraintLayout registrationBenefitsCallout, ScrollView scrollView,
            Button signupContinueBtn, ConstraintLayout signupNowContainer, TextView signupNowText,
            TextView termsAndPrivacyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callout1 = calloutChat;
        this.callout1Logo = calloutChatIcon;
        this.callout2 = calloutConnections;
        this.callout2Logo = calloutConnectionsIcon;
        this.callout3 = calloutMeetings;
        this.callout3Logo = calloutMeetingsIcon;
        this.completeRegistrationCallout = completeRegistrationCallout;
        this.constraintLayout2 = constraintLayoutHeader;
        this.constraintLayoutPopup = constraintLayoutPopup;
        this.emailInput = emailInput;
        this.emailText = emailText;
        this.firstNameInput = firstNameInput;
        this.firstNameText = firstNameText;
        this.header = header;
        this.lastNameInput = lastNameInput;
        this.lastNameText = lastNameText;
        this.myveevaBackButton = myveevaBackButton;
        this.needHelp = needHelp;
        this.regCallout = regCallout;
        this.registrationBenefitsCallout = registrationBenefitsCallout;
        this.scrollView = scrollView;
        this.signupContinueBtn = signupContinueBtn;
        this.signupNowContainer = signupNowContainer;
        this.signupNowText = signupNowText;
        this.termsAndPrivacyText = termsAndPrivacyText;
    }

  /**
   * Deprecated overload that takes an explicit binding component; root and attachToRoot are passed
   * through to the inflation.
   */
  @Deprecated @NonNull
  public static RegistrationAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationAdvertisementBinding>inflateInternal(inflater, com.velmeria.engage.R.layout.registration_advertisement, root, attachToRoot, component);
  }

  @Deprecated @NonNull
  public static RegistrationAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<RegistrationAdvertisementBinding>inflateInternal(inflater, com.velmeria.engage.R.layout.registration_advertisement, null, false, component);
  }

  public static RegistrationAdvertisementBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this class.
    return (RegistrationAdvertisementBinding)ViewDataBinding.bind(component, view, com.velmeria.engage.R.layout.registration_advertisement);
  }

  @NonNull
  public static RegistrationAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the subclass implements this setter, so the way a new popup model reaches the views is
   * defined there.
   */
  public abstract void setPopupModel(@Nullable RegistrationDetailsViewModel popupModel);

  @Nullable
  public RegistrationDetailsViewModel getPopupModel() {
    return mPopupModel;
  }

  public abstract void setUserModel(@Nullable EmailVerificationViewModel2 userModel);

  @Nullable
  public EmailVerificationViewModel2 getUserModel() {
    // Returns null until setUserModel has stored a model.
    return mUserModel;
  }

  public abstract void setSignupModel(@Nullable RegistrationListener signupModel);

  @Nullable
  public RegistrationListener getSignupModel() {
    // Returns null until setSignupModel has stored a listener.
    return mSignupModel;
  }

  public abstract void setCalloutModel(@Nullable MeetingCalloutViewModel calloutModel);

  @Nullable
  public MeetingCalloutViewModel getCalloutModel() {
    // Returns null until setCalloutModel has stored a model.
    return mCalloutModel;
  }
}
