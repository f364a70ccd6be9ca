package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/**
 * Class ConfMainActivityBinding.
 * This class holds a reference to the views declared in the zm_conf_main_activity.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class ConfMainActivityBinding implements ViewBinding {
    /** Root view object (ConstraintLayout) declared in zm_conf_main_activity.xml */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This layout declares no child views with IDs, so only the root is kept.
     */
    private ConfMainActivityBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates ConstraintLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of ConstraintLayout is returned as a ConfMainActivityBinding object
     */
    @NonNull
    public static ConfMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ConstraintLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of ConstraintLayout is returned as a ConfMainActivityBinding object
     */
    @NonNull
    public static ConfMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, as in the other bindings. This way
        // bind() gets the ConstraintLayout root rather than the parent.
        View root = inflater.inflate(R.layout.zm_conf_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null
     */
    @NonNull
    public static ConfMainActivityBinding bind(@NonNull View rootView) {
        // There are no child lookups that would fail on a null root, so null is rejected
        // explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root is not a ConstraintLayout.
        return new ConfMainActivityBinding((ConstraintLayout) rootView);
    }
}
