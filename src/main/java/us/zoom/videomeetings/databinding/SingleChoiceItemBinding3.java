/*
 * Binds a single-choice list row made of a divider, a selected-state image and a title text under
 * a LinearLayout root. inflate turns the layout into views and calls bind. bind checks the three
 * children in order and throws on the first one absent, naming its ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SingleChoiceItemBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final TextView txtTitle;

    private SingleChoiceItemBinding3(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView imgSelected, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgSelected = imgSelected;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static SingleChoiceItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleChoiceItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params; the row is attached by addView
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SingleChoiceItemBinding3 bind(@NonNull View rootView) {
        int id = R.id.divider;
        // divider is typed as a plain View, so any view class with this ID satisfies the lookup.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected != null) {
                id = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    // Reached only when all three lookups succeed; the root cast requires the
                    // layout root to be a LinearLayout.
                    return new SingleChoiceItemBinding3((LinearLayout) rootView, divider, imgSelected, txtTitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
