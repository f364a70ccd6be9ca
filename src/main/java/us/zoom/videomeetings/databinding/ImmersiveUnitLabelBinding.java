/*
 * Wraps the label layout, whose LinearLayout root holds one text view, so code can reach that text
 * view without its own lookup. inflate creates the tree, and bind checks for the child and builds
 * the binding.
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

public final class ImmersiveUnitLabelBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView nameText;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ImmersiveUnitLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added by
     * addView here rather than by the inflater.
     */
    @NonNull
    public static ImmersiveUnitLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_layout_immersive_unit_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImmersiveUnitLabelBinding bind(@NonNull View view) {
        // The id is kept in a variable so the error below can name the resource that was missing.
        int id = R.id.nameTextView;
        ZMCommonTextView nameText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (nameText != null) {
            return new ImmersiveUnitLabelBinding((LinearLayout) view, nameText);
        }
        // A root without a nameTextView child ends here with a NullPointerException naming that
        // id. A root that is not a LinearLayout fails the cast above with ClassCastException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ImmersiveUnitLabelBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
