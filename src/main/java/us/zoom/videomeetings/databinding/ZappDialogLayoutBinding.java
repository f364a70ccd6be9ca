/*
 * Holds typed references to the views of a dialog layout under a ConstraintLayout root: a content
 * panel, two ZMTextView content lines, and positive and negative buttons. Both inflate overloads
 * call bind, which checks the five children in order and throws NullPointerException naming the
 * first one absent. The root is exposed three ways, through getRoot, getRootLayout and the public
 * rootConstraintLayout field, all holding the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final ZMTextView firstLevelContentText;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ZMTextView secondLevelContentText;

    /**
     * Same object as the private rootView, available as a field so callers can reach the root
     * without a method call.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    /**
     * Same object as getRoot and rootConstraintLayout, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;

    }

    @NonNull
    public static ZappDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout params from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZappDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Attaching is done by addView after inflate so root is the dialog's ConstraintLayout, not
        // the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_zapp_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZappDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null test, so a break names the first missing
        // view in the order contentPanel, firstLevelContentText, negative_button, positiveButton,
        // secondLevelContentText.
        missingId: {
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id = R.id.contentPanel);
            if (contentPanel == null) {
                break missingId;
            }

            ZMTextView firstLevelContentText = ViewBindings.findChildViewById(rootView, id = R.id.firstLevelContentText);
            if (firstLevelContentText == null) {
                break missingId;
            }

            // The layout id is negative_button in snake case while the field is negativeButton;
            // search the layout by the id, not the field name.
            Button negativeButton = ViewBindings.findChildViewById(rootView, id = R.id.negative_button);
            if (negativeButton == null) {
                break missingId;
            }

            Button positiveButton = ViewBindings.findChildViewById(rootView, id = R.id.positiveButton);
            if (positiveButton == null) {
                break missingId;
            }

            ZMTextView secondLevelContentText = ViewBindings.findChildViewById(rootView, id = R.id.secondLevelContentText);
            if (secondLevelContentText == null) {
                break missingId;
            }

            // Not a lookup; the root itself is cast, so this reference and rootView are always the
            // same view.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            // The root is cast twice to the same type; if it is not a ConstraintLayout, the first
            // cast above already throws ClassCastException.
            return new ZappDialogLayoutBinding((ConstraintLayout) rootView, contentPanel,
                    firstLevelContentText, negativeButton, positiveButton, secondLevelContentText,
                    rootConstraintLayout);
        }
        // Resolves the id left by the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ZappDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentPanel, @NonNull ZMTextView firstLevelContentText,
            @NonNull Button negativeButton, @NonNull Button positiveButton,
            @NonNull ZMTextView secondLevelContentText,
            @NonNull ConstraintLayout rootConstraintLayout) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.firstLevelContentText = firstLevelContentText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.secondLevelContentText = secondLevelContentText;
        this.rootConstraintLayout = rootConstraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
