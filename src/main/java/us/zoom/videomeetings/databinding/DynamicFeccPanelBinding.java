/*
 * Binds a panel layout whose ConstraintLayout root holds four ImageView buttons and a ZMPieView,
 * exposing each as a final field. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves the children by id in a fixed order and throws for the first one that is
 * absent. The root doubles as containerLayout, so both fields refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMPieView;

import us.zoom.videomeetings.R;

public final class DynamicFeccPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnSwitch;

    @NonNull
    public final ImageView btnZoomIn;

    @NonNull
    public final ImageView btnZoomOut;

    /**
     * Same object as rootView; bind never searches for it by id, because the lookups only cover
     * the root's children.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ZMPieView pieView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DynamicFeccPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static DynamicFeccPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches because false is passed, and the parent only provides layout
        // params. Attaching happens through addView below, which requires a non-null viewGroup
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_dynamic_fecc_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DynamicFeccPanelBinding bind(@NonNull View view) {
        // Lookups run btnClose, btnSwitch, btnZoomIn, btnZoomOut, then pieView, and id keeps the
        // last one tried. If the four buttons resolve and pieView is absent, the exception reports
        // pieView's resource name.
        int id = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btnSwitch;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.btnZoomIn;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.btnZoomOut;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        // The root is cast only after all four buttons resolve. A missing button
                        // is therefore reported before a non-ConstraintLayout root would raise
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.pieView;
                        ZMPieView zMPieView = (ZMPieView) ViewBindings.findChildViewById(view, id);
                        if (zMPieView != null) {
                            // constraintLayout is passed twice, filling both rootView and
                            // containerLayout.
                            return new DynamicFeccPanelBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, constraintLayout, zMPieView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private DynamicFeccPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ConstraintLayout constraintLayout2, @NonNull ZMPieView zMPieView) {
        this.rootView = constraintLayout;
        this.btnClose = imageView;
        this.btnSwitch = imageView2;
        this.btnZoomIn = imageView3;
        this.btnZoomOut = imageView4;
        this.containerLayout = constraintLayout2;
        this.pieView = zMPieView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
