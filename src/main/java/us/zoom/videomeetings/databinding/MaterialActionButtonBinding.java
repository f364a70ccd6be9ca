/*
 * Binds the three text buttons of an action-button bar whose root is a RelativeLayout. inflate
 * builds the layout and passes its root to bind. bind looks up the negative, neutral and positive
 * buttons in that order and constructs the binding only when all three exist; otherwise it throws
 * an exception that names the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class MaterialActionButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZMTextButton negativeButton;

    @NonNull
    public final ZMTextButton neutralButton;

    @NonNull
    public final ZMTextButton positiveButton;

    /**
     * Same object as getRoot, typed as RelativeLayout for callers that need its layout methods.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MaterialActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MaterialActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attachment happens in the next step when
        // requested, which then requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.zm_material_action_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialActionButtonBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw below with id still set to that lookup's
        // resource id. For example, a layout lacking txtNeutral fails with txtNeutral's name even
        // if txtPositive is also absent.
        missingId: {
            id = R.id.txtNegative;
            ZMTextButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.txtNeutral;
            ZMTextButton neutralButton = ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.txtPositive;
            ZMTextButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

      // The root is cast to RelativeLayout, so the layout's root element must be of that type or a
      // ClassCastException is thrown here.
      return new MaterialActionButtonBinding((RelativeLayout) rootView, negativeButton, neutralButton,
          positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MaterialActionButtonBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextButton negativeButton,
            @NonNull ZMTextButton neutralButton, @NonNull ZMTextButton positiveButton) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
