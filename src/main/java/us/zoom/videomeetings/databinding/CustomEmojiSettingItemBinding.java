/*
 * Binds the zm_custom_emoji_setting_item layout, whose ConstraintLayout root holds one ImageView
 * and two FrameLayouts, to typed fields. Both inflate overloads end in bind, which resolves image,
 * selectBGView and selectFGView in that order. It builds the object only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CustomEmojiSettingItemBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout selectBGView;
    @NonNull
    public final FrameLayout selectFGView;
    /**
     * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot. It is
     * not found by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    private CustomEmojiSettingItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image, @NonNull FrameLayout selectBGView, @NonNull FrameLayout selectFGView) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.selectBGView = selectBGView;
        this.selectFGView = selectFGView;
    }

    @NonNull
    public static CustomEmojiSettingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout_ attributes are not applied, and the view is
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomEmojiSettingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the returned view is this layout's root and not the parent.
        // The parent only provides LayoutParams, and attaching happens in the addView below, which
        // needs a non-null parent when z is true.
        View view = layoutInflater.inflate(R.layout.zm_custom_emoji_setting_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CustomEmojiSettingItemBinding bind(@NonNull View view) {
        // Starts as the first id checked, so the message is right even when image is the missing
        // view. Each later step overwrites id before its own lookup.
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.selectBGView;
            FrameLayout selectBGView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.selectBGView);
            if (selectBGView != null) {
                id = R.id.selectFGView;
                FrameLayout selectFGView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.selectFGView);
                if (selectFGView != null) {
                    // A root that is not a ConstraintLayout fails in this cast with
                    // ClassCastException.
                    return new CustomEmojiSettingItemBinding((ConstraintLayout) view, image, selectBGView, selectFGView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
