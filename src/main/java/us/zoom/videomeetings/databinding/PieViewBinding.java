/*
 * Binds the zm_pie_view layout, a RelativeLayout root with five ImageViews: a circle and one focus
 * image each for down, left, right and up. The inflate overloads create that tree and call bind.
 * bind searches for each image by id in the order circle, down, left, right, up and returns a
 * binding only if all five are found. A missing image stops bind with a NullPointerException
 * naming the first absent id, so every PieViewBinding has all of its fields set.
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

import us.zoom.videomeetings.R;

public final class PieViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first in bind, so if the layout lacks it, the error names imgCircle even when
     * other images are missing too.
     */
    @NonNull
    public final ImageView imgCircle;

    @NonNull
    public final ImageView imgFocusDown;

    @NonNull
    public final ImageView imgFocusLeft;

    @NonNull
    public final ImageView imgFocusRight;

    @NonNull
    public final ImageView imgFocusUp;

    /**
     * Private, so instances come only from bind, after each view has passed its null check.
     */
    private PieViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCircle,
            @NonNull ImageView imgFocusDown, @NonNull ImageView imgFocusLeft,
            @NonNull ImageView imgFocusRight, @NonNull ImageView imgFocusUp) {
        this.rootView = rootView;
        this.imgCircle = imgCircle;
        this.imgFocusDown = imgFocusDown;
        this.imgFocusLeft = imgFocusLeft;
        this.imgFocusRight = imgFocusRight;
        this.imgFocusUp = imgFocusUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PieViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and false, so the root is returned
        // unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PieViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pie_view, parent, false);
        // With attachToParent true, parent must not be null, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PieViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view just
        // searched for. For example, if imgCircle and imgFocusDown are found but imgFocusLeft is
        // not, the block exits with id equal to R.id.imgFocusLeft.
        missingId: {
            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }

            id = R.id.imgFocusDown;
            ImageView imgFocusDown = ViewBindings.findChildViewById(rootView, id);
            if (imgFocusDown == null) {
                break missingId;
            }

            id = R.id.imgFocusLeft;
            ImageView imgFocusLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgFocusLeft == null) {
                break missingId;
            }

            id = R.id.imgFocusRight;
            ImageView imgFocusRight = ViewBindings.findChildViewById(rootView, id);
            if (imgFocusRight == null) {
                break missingId;
            }

            id = R.id.imgFocusUp;
            ImageView imgFocusUp = ViewBindings.findChildViewById(rootView, id);
            if (imgFocusUp == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all five lookups succeed; a root of
            // another type throws ClassCastException here.
            return new PieViewBinding((RelativeLayout) rootView, imgCircle, imgFocusDown,
                    imgFocusLeft, imgFocusRight, imgFocusUp);
        }
        // Converts the int id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
