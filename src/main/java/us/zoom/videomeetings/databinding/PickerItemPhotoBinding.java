/*
 * Wraps the zm_picker_item_photo layout, whose root is a SquareItemLayout, exposing five children:
 * cover and mask as plain Views, iv_photo and v_selected as ImageViews, and txtDuration as a
 * TextView. inflate builds the tree and passes it to bind, which resolves the children one after
 * another and builds the binding only when all five are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.photopicker.SquareItemLayout;

public final class PickerItemPhotoBinding implements ViewBinding {
    /**
     * Typed as SquareItemLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final SquareItemLayout rootView;
    @NonNull
    public final View cover;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final ImageView vSelected;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SquareItemLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_picker_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerItemPhotoBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, cover, iv_photo, mask, txtDuration, v_selected, and i
        // tracks the current one; if cover and iv_photo resolve but mask does not, i is R.id.mask
        // and the exception names it.
        int i = R.id.cover;
        // cover and mask need no cast since they are kept as plain View fields.
        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (findChildViewById != null) {
            i = R.id.iv_photo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.mask;
                View findChildViewById2 = ViewBindings.findChildViewById(rootView, i);
                if (findChildViewById2 != null) {
                    i = R.id.txtDuration;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        i = R.id.v_selected;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            // A root that is not a SquareItemLayout fails here with
                            // ClassCastException, after all five lookups have passed.
                            return new PickerItemPhotoBinding((SquareItemLayout) rootView, findChildViewById, imageView, findChildViewById2, textView, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private PickerItemPhotoBinding(@NonNull SquareItemLayout rootView, @NonNull View cover, @NonNull ImageView ivPhoto, @NonNull View mask, @NonNull TextView txtDuration, @NonNull ImageView vSelected) {
        this.rootView = rootView;
        this.cover = cover;
        this.ivPhoto = ivPhoto;
        this.mask = mask;
        this.txtDuration = txtDuration;
        this.vSelected = vSelected;
    }
}
