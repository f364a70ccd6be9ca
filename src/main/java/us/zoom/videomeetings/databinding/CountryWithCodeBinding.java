/*
 * Binds the country row layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up two text views by ID under that root. The binding exposes those two views
 * and the root, and it is created only when both lookups succeed.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CountryWithCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView labelText;

    private CountryWithCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCodeText, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.countryCodeText = countryCodeText;
        this.labelText = labelText;
    }

    @NonNull
    public static CountryWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryWithCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // for it without adding the view. The view is added below only when asked, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_item_country_with_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CountryWithCodeBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the shared throw below names the ID searched last;
        // for example, a layout with txtCountryCode but no txtLabel reports txtLabel.
        int id = R.id.txtCountryCode;
        TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeText != null) {
            id = R.id.txtLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                // The root is cast to RelativeLayout, so binding a view whose root is another type
                // throws ClassCastException.
                return new CountryWithCodeBinding((RelativeLayout) rootView, countryCodeText, labelText);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
