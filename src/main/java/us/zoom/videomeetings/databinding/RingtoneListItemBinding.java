/*
 * Builds the view binding for one ringtone list row. inflate builds the row from its layout
 * resource, and bind resolves a divider, a selection icon and a label under a LinearLayout root,
 * in that order. A missing child ends binding with a NullPointerException naming the first absent
 * ID.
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

public final class RingtoneListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so whatever view class the layout uses for the divider binds without a
     * cast failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView txtLabel;

    private RingtoneListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView selectIcon, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.selectIcon = selectIcon;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only supplies layout parameters. It is added to parent
        // below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_ringtone_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RingtoneListItemBinding bind(@NonNull View rootView) {
        int id;
        // If ivSelect is missing, the block exits with id still holding R.id.ivSelect, and
        // txtLabel is never searched. The message then names ivSelect.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            // The field is selectIcon but the layout ID is ivSelect, so the two names differ.
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new RingtoneListItemBinding((LinearLayout) rootView, divider, selectIcon,
                    txtLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
