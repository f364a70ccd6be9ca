/*
 * Binds the views of the zm_item_data_region layout to typed fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up the divider, selection image and title by id
 * and builds the holder. Callers that already hold an inflated row can call bind directly. Every
 * field is final and set once in the private constructor, so a holder keeps pointing at the same
 * views for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class DataRegionItemBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts it to LinearLayout, so a layout whose root is another type
     * fails with ClassCastException before a holder is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final ZMCommonTextView txtTitle;

    private DataRegionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView imgSelected, @NonNull ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgSelected = imgSelected;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DataRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent to make layout params without
        // attaching, so the view is added at most once, just below. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_item_data_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and the first null breaks out of the labelled block. For
     * example, if divider is found but imgSelected is not, id still holds R.id.imgSelected and the
     * message names that entry, in the resource's package:id/name form.
     */
    @NonNull
    public static DataRegionItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DataRegionItemBinding((LinearLayout) rootView, divider, imgSelected,
                    txtTitle);
        }
        // Reached only through a break. The local may share the label's name because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
