package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profiles.ProfileListener;
import com.velmeria.myveeva.shared.R;

/**
 * This class holds all of the {@link android.view.View} references defined in the layout file.
 */
public abstract class PhotoOptionsBinding extends ViewDataBinding {
    /**
     * The backing field for the photoOptionsViewModel property.
     */
    @Bindable
    public ProfileListener photoOptionsViewModel;

    /**
     * The text for the existing photo option.
     */
    @NonNull
    public final TextView existingPhotoText;

    /**
     * The text for the remove photo option.
     */
    @NonNull
    public final TextView removePhotoText;

    /**
     * The text for the take photo option.
     */
    @NonNull
    public final TextView takePhotoText;

    /**
     * Constructor that initializes the {@code view} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param view The root view.
     * @param localFieldCount The number of local fields in this binding object.
     * @param existingPhotoText A {@link TextView} for the existing photo option.
     * @param removePhotoText A {@link TextView} for the remove photo option.
     * @param takePhotoText A {@link TextView} for the take photo option.
     */
    public PhotoOptionsBinding(
            final Object component,
            final View view,
            final int localFieldCount,
            final TextView existingPhotoText,
            final TextView removePhotoText,
            final TextView takePhotoText) {
        // The superclass registers the root and field count before the option views are stored.
        super(component, view, localFieldCount);
        this.existingPhotoText = existingPhotoText;
        this.removePhotoText = removePhotoText;
        this.takePhotoText = takePhotoText;
    }

    /**
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    public static PhotoOptionsBinding bindView(@NonNull final View view) {
        // Uses the app-wide default component, so callers that never set one still get a binding.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    @Deprecated
    public static PhotoOptionsBinding bindViewWithComponent(
            @NonNull final View view, @Nullable final Object component) {
        // The view must be inflated from the photo options layout so that the slot casts match.
        return (PhotoOptionsBinding) bind(component, view, R.layout.PHOTO_OPTIONS);
    }

    /**
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    @NonNull
    public static PhotoOptionsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, so no parent layout params are applied.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    @NonNull
    public static PhotoOptionsBinding inflateIntoRoot(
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
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    @NonNull
    @Deprecated
    public static PhotoOptionsBinding inflateIntoRootWithComponent(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable final Object component) {
        // Every inflate path ends here, so the layout id is chosen in one place.
        return inflateInternal(
                layoutInflater,
                R.layout.PHOTO_OPTIONS,
                viewGroup,
                attachToParent,
                component);
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link PhotoOptionsBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link PhotoOptionsBinding}.
     */
    @NonNull
    @Deprecated
    public static PhotoOptionsBinding inflateWithComponent(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with attachToParent false gives a root that the caller must attach itself.
        return inflateIntoRootWithComponent(layoutInflater, null, false, component);
    }

    /**
     * Gets a View Model that implements {@link ProfileListener}.
     *
     * @return The value of the view model.
     */
    @Nullable
    public ProfileListener getPhotoOptionsViewModel() {
        // Null until a listener is set.
        return photoOptionsViewModel;
    }

    /**
     * Sets a View Model that implements {@link ProfileListener}.
     *
     * @param photoOptionsViewModel The new view model value.
     */
    public abstract void setPhotoOptionsViewModel(@Nullable final ProfileListener photoOptionsViewModel);
}
