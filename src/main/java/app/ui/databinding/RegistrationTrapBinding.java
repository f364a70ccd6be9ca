/*
 * Declares the view holder for the registration_trap_fragment layout: a ViewDataBinding that keeps
 * final references to twelve views and one bindable VerifyActionListener. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind call with this layout's resource id.
 * Overloads without a component argument fill in the default binding component first. A concrete
 * subclass finds the views, passes them to the constructor and implements the listener setter.
 * Callers then set the listener on the instance they get back.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.R;

import registration.ui.VerifyActionListener;

public abstract class RegistrationTrapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView engageConnectApp;

    @NonNull
    public final MaterialButton getEngageConnectButton;

    @NonNull
    public final MaterialButton joinMeetingButton;

    @NonNull
    public final TextView needToJoin;

    @NonNull
    public final TextView pharmaShouldInstall;

    @NonNull
    public final TextView readFaq;

    @NonNull
    public final TextView registrationLimited;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View sectionDivider;

    @NonNull
    public final TextView signInNotRequired;

    @NonNull
    public final TextView wantToConnectAndChat;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Read by the subclass at the moment a button is clicked, so a replacement takes effect on the
     * next click without touching any view; null makes clicks do nothing.
     */
    @Bindable
    public VerifyActionListener mRegistrationTrapInterface;

    /**
     * The subclass passes views it has already located in the inflated layout; _localFieldCount is
     * the number of observed data fields the superclass keeps slots for.
     */
    public RegistrationTrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView engageConnectApp, MaterialButton getEngageConnectButton,
        MaterialButton joinMeetingButton, TextView needToJoin, TextView pharmaShouldInstall,
        TextView readFaq, TextView registrationLimited, ScrollView scrollView, View sectionDivider,
        TextView signInNotRequired, TextView wantToConnectAndChat, ImageView warningIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engageConnectApp = engageConnectApp;
        this.getEngageConnectButton = getEngageConnectButton;
        this.joinMeetingButton = joinMeetingButton;
        this.needToJoin = needToJoin;
        this.pharmaShouldInstall = pharmaShouldInstall;
        this.readFaq = readFaq;
        this.registrationLimited = registrationLimited;
        this.scrollView = scrollView;
        this.sectionDivider = sectionDivider;
        this.signInNotRequired = signInNotRequired;
        this.wantToConnectAndChat = wantToConnectAndChat;
        this.warningIcon = warningIcon;
    }

    /**
     * The implementation stores the listener, sets its dirty bit, notifies property observers and
     * requests a rebind.
     */
    public abstract void setRegistrationTrapInterface(
        @Nullable VerifyActionListener registrationTrapInterface);

    @Nullable
    public VerifyActionListener getRegistrationTrapInterface() {
        return mRegistrationTrapInterface;
    }

    @NonNull
    public static RegistrationTrapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so callers that never set a custom
        // component can ignore that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistrationTrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationTrapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned root view itself.
        return ViewDataBinding.<RegistrationTrapBinding>inflateInternal(inflater, R.layout.registration_trap_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RegistrationTrapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same inflation, but against a parent; when attachToRoot is true the inflated view is
        // added to root.
        return ViewDataBinding.<RegistrationTrapBinding>inflateInternal(inflater, R.layout.registration_trap_fragment, root, attachToRoot, component);
    }

    public static RegistrationTrapBinding bind(@NonNull View view) {
        // For a view already inflated from registration_trap_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationTrapBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for this view and layout id; the cast holds
        // because that id maps to this binding class.
        return (RegistrationTrapBinding)bind(component, view, R.layout.registration_trap_fragment);
    }
}
