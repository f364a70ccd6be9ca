/*
 * Binds the zm_select_dialin_country_item layout, a LinearLayout with a selection ImageView and a
 * country name TextView. inflate creates the row and passes it to bind. bind returns a binding
 * only if both children are found, and otherwise throws with the name of the missing one.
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

public final class SelectDialinCountryItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCountryName;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SelectDialinCountryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates unattached and with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectDialinCountryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView, so viewGroup must
        // be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_select_dialin_country_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SelectDialinCountryItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If imgSelected is found but txtCountryName is not, id
        // is txtCountryName when the exception is built.
        int id = R.id.imgSelected;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSelected);
        if (imageView != null) {
            id = R.id.txtCountryName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtCountryName);
            if (textView != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException.
                return new SelectDialinCountryItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private SelectDialinCountryItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imgSelected = imageView;
        this.txtCountryName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
