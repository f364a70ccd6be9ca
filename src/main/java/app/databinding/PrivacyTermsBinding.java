package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.me.AccountPageCallbacks;
import com.velmeria.myveeva.shared.R;

/**
 * This class holds all of the {@link android.view.View} references defined in the layout file.
 */
public abstract class PrivacyTermsBinding extends ViewDataBinding {
    /**
     * The backing field for the viewModel property.
     */
    @Bindable
    public AccountPageCallbacks viewModel;

    /**
     * The button to delete the account.
     */
    @NonNull
    public final Button deleteAccountButton;

    /**
     * The delete account card.
     */
    @NonNull
    public final CardView deleteAccountCard;

    /**
     * The privacy button.
     */
    @NonNull
    public final Button privacyButton;

    /**
     * The privacy card.
     */
    @NonNull
    public final CardView privacyCard;

    /**
     * The terms button.
     */
    @NonNull
    public final Button termsButton;

    /**
     * The terms card.
     */
    @NonNull
    public final CardView termsCard;

    /**
     * Constructor that initializes the {@code view} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param view The root view.
     * @param localFieldCount The number of local fields in this binding object.
     * @param deleteAccountButton A {@link Button}.
     * @param deleteAccountCard A {@link CardView}.
     * @param privacyButton A {@link Button}.
     * @param privacyCard A {@link CardView}.
     * @param termsButton A {@link Button}.
     * @param termsCard A {@link CardView}.
     */
    public PrivacyTermsBinding(
            final Object component,
            final View view,
            final int localFieldCount,
            final Button deleteAccountButton,
            final CardView deleteAccountCard,
            final Button privacyButton,
            final CardView privacyCard,
            final Button termsButton,
            final CardView termsCard) {
        // The superclass keeps the component, root view and count of observed local fields; the
        // view references are stored after it so they are set before any subclass code runs.
        super(component, view, localFieldCount);
        this.deleteAccountButton = deleteAccountButton;
        this.deleteAccountCard = deleteAccountCard;
        this.privacyButton = privacyButton;
        this.privacyCard = privacyCard;
        this.termsButton = termsButton;
        this.termsCard = termsCard;
    }

    /**
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    public static PrivacyTermsBinding bindView(@NonNull final View view) {
        // Uses the app-wide default component, so callers that never set one still get a binding.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    @Deprecated
    public static PrivacyTermsBinding bindViewWithComponent(
            @NonNull final View view, @Nullable final Object component) {
        // Binds an already inflated view against the privacy/terms layout id; the view tree must
        // come from that layout for the casts in the implementation to hold.
        return (PrivacyTermsBinding) bind(component, view, R.layout.PRIVACY_TERMS);
    }

    /**
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    @NonNull
    public static PrivacyTermsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    @NonNull
    public static PrivacyTermsBinding inflateIntoRoot(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent) {
        // Same as the overload with an explicit component, but with the default component filled
        // in.
        return inflateIntoRootWithComponent(
                layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    @NonNull
    @Deprecated
    public static PrivacyTermsBinding inflateIntoRootWithComponent(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable final Object component) {
        // All inflate variants end here, so the layout id is chosen in this one place.
        return inflateInternal(
                layoutInflater,
                R.layout.PRIVACY_TERMS,
                viewGroup,
                attachToParent,
                component);
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link PrivacyTermsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PrivacyTermsBinding}.
     */
    @NonNull
    @Deprecated
    public static PrivacyTermsBinding inflateWithComponent(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with attachToParent false returns a detached root that the caller must add
        // itself.
        return inflateIntoRootWithComponent(layoutInflater, null, false, component);
    }

    /**
     * Gets the View Model that implements {@link AccountPageCallbacks} to handle click events.
     *
     * @return The value of the view model.
     */
    @Nullable
    public AccountPageCallbacks getViewModel() {
        // Stays null until a view model is set; clicks are ignored while it is null.
        return viewModel;
    }

    /**
     * Sets the View Model that implements {@link AccountPageCallbacks} to handle click events.
     *
     * @param viewModel The new view model value.
     */
    public abstract void setViewModel(@Nullable final AccountPageCallbacks viewModel);
}
