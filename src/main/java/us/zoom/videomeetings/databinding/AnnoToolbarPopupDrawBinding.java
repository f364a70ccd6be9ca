/*
 * Binds the zm_anno_toolbar_popup_draw layout, a ConstraintLayout root with three
 * ShapePopupChildView children, to typed fields. inflate builds the view tree and hands it to
 * bind, which must find all three children before the private constructor runs, so a binding never
 * holds a partial set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.popup.toolbarpopup.ShapePopupChildView;

import us.zoom.videomeetings.R;

public final class AnnoToolbarPopupDrawBinding implements ViewBinding {
    @NonNull
    public final ShapePopupChildView mPenView;
    @NonNull
    public final ShapePopupChildView mShapesView;
    @NonNull
    public final ShapePopupChildView mWidthView;
    @NonNull
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AnnoToolbarPopupDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AnnoToolbarPopupDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps root as the inflated layout while still
        // using parent for its layout params.
        View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnoToolbarPopupDrawBinding bind(@NonNull View rootView) {
        // i holds the id of the lookup in progress, so when a check fails the exception below
        // names exactly that id; for example, if mPenView is found but mShapesView is not, i is
        // R.id.mShapesView.
        int i = R.id.mPenView;
        ShapePopupChildView shapePopupChildView = (ShapePopupChildView) ViewBindings.findChildViewById(rootView, i);
        if (shapePopupChildView != null) {
            i = R.id.mShapesView;
            ShapePopupChildView shapePopupChildView2 = (ShapePopupChildView) ViewBindings.findChildViewById(rootView, i);
            if (shapePopupChildView2 != null) {
                i = R.id.mWidthView;
                ShapePopupChildView shapePopupChildView3 = (ShapePopupChildView) ViewBindings.findChildViewById(rootView, i);
                if (shapePopupChildView3 != null) {
                    // The root cast happens only after all three lookups succeed, so a root that
                    // is not a ConstraintLayout fails here with ClassCastException.
                    return new AnnoToolbarPopupDrawBinding((ConstraintLayout) rootView, shapePopupChildView, shapePopupChildView2, shapePopupChildView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private AnnoToolbarPopupDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ShapePopupChildView mPenView, @NonNull ShapePopupChildView mShapesView, @NonNull ShapePopupChildView mWidthView) {
        this.rootView = rootView;
        this.mPenView = mPenView;
        this.mShapesView = mShapesView;
        this.mWidthView = mWidthView;
    }
}
