/*
 * Wraps an inflated action row so callers reach its icon and its label without doing their own
 * lookups. Either inflate overload builds the row from its layout and passes the view to bind.
 * bind finds both children by id and throws with the missing id's resource name if either is
 * absent. Only after that does it cast the root and store all three views in final fields, which
 * are set once and never reassigned.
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

public final class AddrbookItemDetailsActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView actionText;

    private AddrbookItemDetailsActionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionImage, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddrbookItemDetailsActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddrbookItemDetailsActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view. The add happens on the next line, so a true flag with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.zm_addrbook_item_details_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddrbookItemDetailsActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.actionImg;
            ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.actionTxt;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed, so a root of another
            // type fails with ClassCastException rather than the missing-view message.
            return new AddrbookItemDetailsActionBinding((LinearLayout) rootView, actionImage,
                    actionText);
        }
        // getResourceName returns the full package:type/entry form, so a row without its label
        // reports a name ending in id/actionTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
