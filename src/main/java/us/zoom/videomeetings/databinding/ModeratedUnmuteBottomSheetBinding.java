/*
 * Binds the moderated-unmute bottom sheet layout, exposing its icon and its text as typed fields
 * over a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the two IDs in
 * order and throws NullPointerException naming the first absent one. Only after both lookups
 * succeed does the private constructor store the root and both children.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ModeratedUnmuteBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView moderatedUnmuteIcon;

    @NonNull
    public final TextView moderatedUnmuteText;

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ModeratedUnmuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModeratedUnmuteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_moderated_unmute, parent, false);
        // parent must be non-null when attachToParent is true. Inflation itself never attaches, so
        // the view is added exactly once here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModeratedUnmuteBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.moderated_unmute_icon;
            // The icon is checked before the text, so a layout missing both reports
            // moderated_unmute_icon.
            AppCompatImageView moderatedUnmuteIcon = ViewBindings.findChildViewById(rootView, id);
            if (moderatedUnmuteIcon == null) {
                break missingId;
            }

            id = R.id.moderated_unmute_text;
            TextView moderatedUnmuteText = ViewBindings.findChildViewById(rootView, id);
            if (moderatedUnmuteText == null) {
                break missingId;
            }

            // Throws ClassCastException instead when the root view is not a ConstraintLayout.
            return new ModeratedUnmuteBottomSheetBinding((ConstraintLayout) rootView,
                    moderatedUnmuteIcon, moderatedUnmuteText);
        }
        // The block label and this local share the name missingId without clashing, because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ModeratedUnmuteBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView moderatedUnmuteIcon, @NonNull TextView moderatedUnmuteText) {
        this.rootView = rootView;
        this.moderatedUnmuteIcon = moderatedUnmuteIcon;
        this.moderatedUnmuteText = moderatedUnmuteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
