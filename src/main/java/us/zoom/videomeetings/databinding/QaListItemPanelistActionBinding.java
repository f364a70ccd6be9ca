/*
 * Binds a list-item layout with a LinearLayout root and one required child, an action button
 * layout. inflate inflates the resource and calls bind, which looks up that one child by ID and
 * either constructs the binding or throws a NullPointerException carrying the child's resource
 * name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMMaterialActionButtonLayout;
import us.zoom.videomeetings.R;

public final class QaListItemPanelistActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMMaterialActionButtonLayout zmMaterialActionButtonLayout;

    private QaListItemPanelistActionBinding(@NonNull LinearLayout rootView,
            @NonNull ZMMaterialActionButtonLayout zmMaterialActionButtonLayout) {
        this.rootView = rootView;
        this.zmMaterialActionButtonLayout = zmMaterialActionButtonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaListItemPanelistActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, as the view is added with addView
     * only after inflating.
     */
    @NonNull
    public static QaListItemPanelistActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_qa_list_item_panelist_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaListItemPanelistActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers only descendants of the root, so this ID must be on a child, not
            // on the root LinearLayout itself; a view with this ID of another class fails with
            // ClassCastException.
            id = R.id.zmMaterialActionButtonLayout;
            ZMMaterialActionButtonLayout zmMaterialActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (zmMaterialActionButtonLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails only after
            // the child was found.
            return new QaListItemPanelistActionBinding((LinearLayout) rootView,
                    zmMaterialActionButtonLayout);
        }
        // With a single lookup, a failure here always names the zmMaterialActionButtonLayout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
