/*
 * Binds a list item layout with a RelativeLayout root and three required children: an image view
 * and two text views. inflate creates the item and passes its root to bind. bind either returns
 * all three references or throws an exception naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ZMCommonTextView txtLabel;

    @NonNull
    public final ZMCommonTextView txtSubLabel;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZmListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is separate, so bind always gets the
        // item's own root.
        View view = inflater.inflate(R.layout.zm_list_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmListItemBinding bind(@NonNull View view) {
        int id;
        // A null from any of the three lookups breaks out with id set to that lookup's id. For
        // example, if only txtSubLabel is missing, the checks for ivSelect and txtLabel pass and
        // the message names txtSubLabel.
        missingId:
        {
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(view, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            ZMCommonTextView txtLabel = ViewBindings.findChildViewById(view, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtSubLabel;
            ZMCommonTextView txtSubLabel = ViewBindings.findChildViewById(view, id);
            if (txtSubLabel == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is
            // thrown after all lookups succeed.
            return new ZmListItemBinding((RelativeLayout) view, ivSelect, txtLabel, txtSubLabel);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ZmListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
                              @NonNull ZMCommonTextView txtLabel, @NonNull ZMCommonTextView txtSubLabel) {
        this.rootLayout = rootView;
        this.ivSelect = ivSelect;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }
}
