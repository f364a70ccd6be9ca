/*
 * Binds a list item under a ConstraintLayout root that pairs a name text and a value text with a
 * line view. Both inflate overloads end in bind. bind looks up the three children by their
 * ssosItem IDs and either returns a complete binding or throws naming the first ID it could not
 * find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SsoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View line;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;

    private SsoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView nameText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.line = line;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @NonNull
    public static SsoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; it is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_ssov_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SsoItemBinding bind(@NonNull View rootView) {
        // Field names differ from the layout IDs: line comes from ssosItem_line, nameText from
        // ssosItem_tv_name and valueText from ssosItem_tv_value. Use these pairs when matching the
        // binding to the layout.
        int id = R.id.ssosItem_line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
            id = R.id.ssosItem_tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.ssosItem_tv_value;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new SsoItemBinding((ConstraintLayout) rootView, line, nameText, valueText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
