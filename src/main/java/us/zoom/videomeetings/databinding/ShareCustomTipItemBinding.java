/*
 * Binds the single-item tip layout. inflate builds the tree, and bind requires one text view
 * inside it: it returns a binding holding that view and the LinearLayout root, or throws when the
 * view is missing.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ShareCustomTipItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMCommonTextView shareCustomText;

    private ShareCustomTipItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCommonTextView shareCustomText) {
        this.rootView = rootView;
        this.shareCustomText = shareCustomText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareCustomTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareCustomTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_share_custom_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareCustomTipItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // The field is called shareCustomText but the id is share_custom, so a missing view is
            // reported under share_custom. Renaming either side must keep this lookup in step.
            id = R.id.share_custom;
            ZMCommonTextView shareCustomText = ViewBindings.findChildViewById(rootView, id);
            if (shareCustomText == null) {
                break missingId;
            }

            // Casting assumes the layout's top view is a LinearLayout; another root type throws
            // ClassCastException instead of the missing-view error.
            return new ShareCustomTipItemBinding((LinearLayout) rootView, shareCustomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
