package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Class SearchItemRecentSearchClearAllBinding.
 * This class holds a reference to the views declared in the zm_search_item_recent_search_clear_all.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class SearchItemRecentSearchClearAllBinding implements ViewBinding {
    /** Root view object (LinearLayout) declared in zm_search_item_recent_search_clear_all.xml */
    @NonNull
    private final LinearLayout rootLayout;

    /** View (TextView) with ID "txt_item_recent_search" declared in zm_search_item_recent_search_clear_all.xml */
    @NonNull
    public final TextView txtItemRecentSearch;

    /**
     * The binding holds the root and one text view, which must exist in the layout.
     */
    private SearchItemRecentSearchClearAllBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView txtItemRecentSearch) {
        this.rootLayout = rootLayout;
        this.txtItemRecentSearch = txtItemRecentSearch;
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
     * @return The inflated instance of LinearLayout is returned as a SearchItemRecentSearchClearAllBinding object
     */
    @NonNull
    public static SearchItemRecentSearchClearAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of LinearLayout is returned as a SearchItemRecentSearchClearAllBinding object
     */
    @NonNull
    public static SearchItemRecentSearchClearAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind() receives the LinearLayout root. A
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_search_item_recent_search_clear_all, parent, false);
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
    public static SearchItemRecentSearchClearAllBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so that a missing view is named in the exception.
        int id;
        missingId: {
            // The resource ID uses underscores ("txt_item_recent_search"), while the field is
            // camel case.
            id = R.id.txt_item_recent_search;
            TextView txtItemRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtItemRecentSearch == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a LinearLayout.
            return new SearchItemRecentSearchClearAllBinding((LinearLayout) rootView,
                    txtItemRecentSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
