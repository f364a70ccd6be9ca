/*
 * Binds the zm_encrypt_data_activity_top_bar layout, a ConstraintLayout with two Buttons and an
 * ImageView, to typed fields. Both inflate overloads end in bind, which finds btnCancel, btnSave
 * and ivReviewLoading in that order. It returns a binding only when all three exist, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataActivityTopBarBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView ivReviewLoading;
    /**
     * The view given to bind, cast to ConstraintLayout and exposed through getRoot. It is not
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    private EncryptDataActivityTopBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull ImageView ivReviewLoading) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.ivReviewLoading = ivReviewLoading;
    }

    @NonNull
    public static EncryptDataActivityTopBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EncryptDataActivityTopBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached so the layout's own root comes back. A given parent only supplies
        // LayoutParams, and the addView below attaches it when z is true, which requires a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.zm_encrypt_data_activity_top_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EncryptDataActivityTopBarBinding bind(@NonNull View view) {
        // Set before each lookup to the id being searched. If only ivReviewLoading is absent, both
        // buttons are found and the message names ivReviewLoading.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnSave;
            Button btnSave = (Button) ViewBindings.findChildViewById(view, R.id.btnSave);
            if (btnSave != null) {
                id = R.id.ivReviewLoading;
                ImageView ivReviewLoading = (ImageView) ViewBindings.findChildViewById(view, R.id.ivReviewLoading);
                if (ivReviewLoading != null) {
                    // Runs only after all three children are found. If the root is not a
                    // ConstraintLayout, it fails here with ClassCastException.
                    return new EncryptDataActivityTopBarBinding((ConstraintLayout) view, btnCancel, btnSave, ivReviewLoading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
