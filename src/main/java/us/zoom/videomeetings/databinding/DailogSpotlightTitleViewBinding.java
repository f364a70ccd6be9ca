package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import us.zoom.videomeetings.R;

/**
 * Class DailogSpotlightTitleViewBinding.
 * This class holds a reference to the views declared in the zm_dailog_spotlight_title_view.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class DailogSpotlightTitleViewBinding implements ViewBinding {
    /** Root view object (LinearLayout) declared in zm_dailog_spotlight_title_view.xml */
    @NonNull
    private final LinearLayout rootLayout;

    /** View (MaterialCheckBox) with ID "checkBox" declared in zm_dailog_spotlight_title_view.xml */
    @NonNull
    public final MaterialCheckBox checkBox;

    /**
     * The binding holds only the root and a single checkbox, and both are required.
     */
    private DailogSpotlightTitleViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialCheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of LinearLayout is returned as a DailogSpotlightTitleViewBinding object
     */
    @NonNull
    public static DailogSpotlightTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of LinearLayout is returned as a DailogSpotlightTitleViewBinding object
     */
    @NonNull
    public static DailogSpotlightTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, then added to parent only on request. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.zm_dailog_spotlight_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null or a required view is missing
     */
    @NonNull
    public static DailogSpotlightTitleViewBinding bind(@NonNull View rootView) {
        // This is the only lookup. If the checkbox is absent, id still holds R.id.checkBox for the
        // error message.
        int id;
        missingId: {
            id = R.id.checkBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new DailogSpotlightTitleViewBinding((LinearLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
