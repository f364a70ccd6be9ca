package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profiles.CancelListener;
import app.contacts3.ProfileEditViewModel;
import com.velmeria.myveeva.shared.R;

/**
 * This class holds all of the {@link android.view.View} references defined in the layout file.
 */
public abstract class EditHeaderBinding extends ViewDataBinding {
    /**
     * The backing field for the editHeaderViewModel property.
     */
    @Bindable
    public CancelListener editHeaderViewModel;

    /**
     * The backing field for the editHeaderStatus property.
     */
    @Bindable
    public ProfileEditViewModel editHeaderStatus;

    /**
     * The image for the close button.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * The text for the save button.
     */
    @NonNull
    public final TextView editHeaderSaveText;

    /**
     * The text for the edit header title.
     */
    @NonNull
    public final TextView editHeaderTitleText;

    /**
     * Constructor that initializes the {@code view} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param view The root view.
     * @param localFieldCount The number of local fields in this binding object.
     * @param closeButton A {@link ImageView} for the close button.
     * @param editHeaderSaveText A {@link TextView} for the save button.
     * @param editHeaderTitleText A {@link TextView} for the edit layout title.
     */
    public EditHeaderBinding(
            final Object component,
            final View view,
            final int localFieldCount,
            final ImageView closeButton,
            final TextView editHeaderSaveText,
            final TextView editHeaderTitleText) {
        // The superclass registers the root and field count before the header views are stored.
        super(component, view, localFieldCount);
        this.closeButton = closeButton;
        this.editHeaderSaveText = editHeaderSaveText;
        this.editHeaderTitleText = editHeaderTitleText;
    }

    /**
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    public static EditHeaderBinding bindView(@NonNull final View view) {
        // Uses the app-wide default component, so callers that never set one still get a binding.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    @Deprecated
    public static EditHeaderBinding bindViewWithComponent(
            @NonNull final View view, @Nullable final Object component) {
        // The view must be inflated from the edit header layout so that the slot casts match.
        return (EditHeaderBinding) bind(component, view, R.layout.EDIT_HEADER);
    }

    /**
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    @NonNull
    public static EditHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, so no parent layout params are applied.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    @NonNull
    public static EditHeaderBinding inflateIntoRoot(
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
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    @NonNull
    @Deprecated
    public static EditHeaderBinding inflateIntoRootWithComponent(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable final Object component) {
        // Every inflate path ends here, so the edit header layout id is chosen in one place.
        return inflateInternal(layoutInflater, R.layout.EDIT_HEADER, viewGroup,
                attachToParent, component);
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link EditHeaderBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link EditHeaderBinding}.
     */
    @NonNull
    @Deprecated
    public static EditHeaderBinding inflateWithComponent(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with attachToParent false gives a root that the caller must attach itself.
        return inflateIntoRootWithComponent(layoutInflater, null, false, component);
    }

    /**
     * Gets a View Model that implements {@link CancelListener}.
     *
     * @return The value of the view model.
     */
    @Nullable
    public CancelListener getEditHeaderViewModel() {
        // Null until a listener is set.
        return editHeaderViewModel;
    }

    /**
     * Gets the edit header status.
     *
     * @return The value of the edit header status.
     */
    @Nullable
    public ProfileEditViewModel getEditHeaderStatus() {
        // Null until a status is set; it is separate from the cancel listener and set on its own.
        return editHeaderStatus;
    }

    /**
     * Sets a View Model that implements {@link CancelListener}.
     *
     * @param editHeaderViewModel The new view model value.
     */
    public abstract void setEditHeaderViewModel(@Nullable final CancelListener editHeaderViewModel);

    /**
     * Sets the edit header status.
     *
     * @param editHeaderStatus The new edit header status value.
     */
    public abstract void setEditHeaderStatus(@Nullable final ProfileEditViewModel editHeaderStatus);
}
