package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Class DirectoryContactRequestItemBinding.
 * This class holds a reference to the views declared in the zm_directory_contact_request_item.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class DirectoryContactRequestItemBinding implements ViewBinding {
    /** Root view object (RelativeLayout) declared in zm_directory_contact_request_item.xml */
    @NonNull
    private final RelativeLayout rootLayout;

    /** View (LinearLayout) with ID "contactCountLayout" declared in zm_directory_contact_request_item.xml */
    @NonNull
    public final LinearLayout contactCountLayout;

    /** View (ImageView) with ID "dot" declared in zm_directory_contact_request_item.xml */
    @NonNull
    public final ImageView dot;

    /** View (ImageView) with ID "imgCateExpand" declared in zm_directory_contact_request_item.xml */
    @NonNull
    public final ImageView imgCateExpand;

    /** The root RelativeLayout itself, exposed as the item layout */
    @NonNull
    public final RelativeLayout itemLayout;

    /** View (ZMSimpleEmojiTextView) with ID "txtCateName" declared in zm_directory_contact_request_item.xml */
    @NonNull
    public final ZMSimpleEmojiTextView txtCateName;

    /** View (TextView) with ID "txtCount" declared in zm_directory_contact_request_item.xml */
    @NonNull
    public final TextView txtCount;

    /**
     * rootLayout and itemLayout receive the same RelativeLayout. Both fields always refer to the
     * root.
     */
    private DirectoryContactRequestItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout contactCountLayout, @NonNull ImageView dot,
            @NonNull ImageView imgCateExpand, @NonNull RelativeLayout itemLayout,
            @NonNull ZMSimpleEmojiTextView txtCateName, @NonNull TextView txtCount) {
        this.rootLayout = rootLayout;
        this.contactCountLayout = contactCountLayout;
        this.dot = dot;
        this.imgCateExpand = imgCateExpand;
        this.itemLayout = itemLayout;
        this.txtCateName = txtCateName;
        this.txtCount = txtCount;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates RelativeLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of RelativeLayout is returned as a DirectoryContactRequestItemBinding object
     */
    @NonNull
    public static DirectoryContactRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RelativeLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of RelativeLayout is returned as a DirectoryContactRequestItemBinding object
     */
    @NonNull
    public static DirectoryContactRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that the RelativeLayout root is bound. It is attached
        // afterwards only if requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_directory_contact_request_item, parent, false);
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
    public static DirectoryContactRequestItemBinding bind(@NonNull View rootView) {
        // id is set before each child lookup so that the exception names the first view not found.
        int id;
        missingId: {
            id = R.id.contactCountLayout;
            LinearLayout contactCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactCountLayout == null) {
                break missingId;
            }

            id = R.id.dot;
            ImageView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.imgCateExpand;
            ImageView imgCateExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgCateExpand == null) {
                break missingId;
            }

            // itemLayout is the root itself, so it is cast rather than looked up.
            // findChildViewById searches only descendants. This cast runs before the txtCateName
            // and txtCount lookups, so a non-RelativeLayout root throws ClassCastException even if
            // those views are also missing.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.txtCateName;
            ZMSimpleEmojiTextView txtCateName = ViewBindings.findChildViewById(rootView, id);
            if (txtCateName == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            // itemLayout is passed twice: once as the root and once as the itemLayout field.
            return new DirectoryContactRequestItemBinding(itemLayout,
                    contactCountLayout, dot, imgCateExpand, itemLayout, txtCateName, txtCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
