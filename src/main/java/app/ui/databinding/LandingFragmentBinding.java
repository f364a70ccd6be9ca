/*
 * Abstract data binding for the engage_fragment_landing layout. It holds typed references to the
 * layout's views and two bindable variables: a DefaultListener and a RepLinkViewModel. Every
 * static bind and inflate method ends in ViewDataBinding.bind or inflateInternal with that layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component. A
 * concrete subclass implements the two setters, which turn variable changes into view updates; the
 * getters only return the stored fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.R;

import app.environment.list.DefaultListener;
import clientconfig.di.RepLinkViewModel;

public abstract class LandingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chatContainer;
    @NonNull
    public final LinearLayout connectionsContainer;
    @NonNull
    public final ImageView engageLogo;
    @NonNull
    public final ImageView environmentSelectionGear;
    @NonNull
    public final Button joinMeetingButton;
    @NonNull
    public final ComposeView logoFooter;
    @NonNull
    public final LinearLayout meetingsContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView signUpForAccount;
    @NonNull
    public final MaterialButton signUpOrInButton;
    @NonNull
    public final TextView yourConnection;
    /**
     * The field is public, but assign it through setLandingFragment, because only the setter
     * records the change and requests a rebind.
     */
    @Bindable
    public DefaultListener landingFragment;

    /**
     * As with landingFragment, write this through setViewModel so that bindings depending on it
     * are refreshed.
     */
    @Bindable
    public RepLinkViewModel viewModel;

    /**
     * The subclass has already located the views and passes them in this fixed order; this
     * constructor only stores them.
     */
    public LandingFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout chatContainer, LinearLayout connectionsContainer, ImageView engageLogo, ImageView environmentSelectionGear, Button joinMeetingButton, ComposeView logoFooter, LinearLayout meetingsContainer, ScrollView scrollView, TextView signUpForAccount, MaterialButton signUpOrInButton, TextView yourConnection) {
        super(bindingComponent, root, localFieldCount);
        this.chatContainer = chatContainer;
        this.connectionsContainer = connectionsContainer;
        this.engageLogo = engageLogo;
        this.environmentSelectionGear = environmentSelectionGear;
        this.joinMeetingButton = joinMeetingButton;
        this.logoFooter = logoFooter;
        this.meetingsContainer = meetingsContainer;
        this.scrollView = scrollView;
        this.signUpForAccount = signUpForAccount;
        this.signUpOrInButton = signUpOrInButton;
        this.yourConnection = yourConnection;
    }

    /**
     * Binds a view that was already inflated from engage_fragment_landing, using DataBindingUtil's
     * default component.
     */
    public static LandingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LandingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.engage_fragment_landing);
    }

    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LandingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_fragment_landing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view takes no layout parameters from a container until
     * it is added to one.
     */
    @Deprecated
    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LandingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engage_fragment_landing, null, false, component);
    }

    @Nullable
    public DefaultListener getLandingFragment() {
        return this.landingFragment;
    }

    @Nullable
    public RepLinkViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The concrete binding implements this. Null is accepted and clears the listener.
     */
    public abstract void setLandingFragment(@Nullable DefaultListener defaultListener);

    public abstract void setViewModel(@Nullable RepLinkViewModel repLinkViewModel);
}
