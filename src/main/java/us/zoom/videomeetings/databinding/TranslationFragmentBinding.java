/*
 * Binds the zm_mm_translation_fragment layout, rooted in a LinearLayout, to seven typed view
 * fields, including a RecyclerView and two ZMDynTextSizeTextView labels. Every instance is built
 * through bind, which fails fast with a NullPointerException naming the first id it cannot find.
 * The inflate overloads only produce the tree first.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class TranslationFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final FrameLayout leftButton;
    /**
     * Typed as ConstraintLayout; a different view class under R.id.panelTitleBar makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout panelTitleBar;
    /**
     * Filled from R.id.translation_targets_recycle_view.
     */
    @NonNull
    public final RecyclerView translationTargetsRecycleView;
    /**
     * txtSubTitle and txtTitle share a type, so only bind's lookup order, subtitle before title,
     * keeps them from being swapped in the constructor call.
     */
    @NonNull
    public final ZMDynTextSizeTextView txtSubTitle;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * The same root as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static TranslationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; when z is true the root is added to viewGroup before bind runs.
     * viewGroup must then be non-null, and a bind failure leaves the view attached.
     */
    @NonNull
    public static TranslationFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_translation_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches only the descendants of view through ViewBindings.findChildViewById, while view
     * itself is cast to LinearLayout.
     */
    @NonNull
    public static TranslationFragmentBinding bind(@NonNull View view) {
        // i is overwritten before each lookup and read only on failure.
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnClose;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.leftButton;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.panelTitleBar;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.translation_targets_recycle_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.txtSubTitle;
                            ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                            if (zMDynTextSizeTextView != null) {
                                i = R.id.txtTitle;
                                ZMDynTextSizeTextView zMDynTextSizeTextView2 = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                if (zMDynTextSizeTextView2 != null) {
                                    return new TranslationFragmentBinding((LinearLayout) view, imageButton, button, frameLayout, constraintLayout, recyclerView, zMDynTextSizeTextView, zMDynTextSizeTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With btnBack, btnClose and leftButton present but panelTitleBar absent, the checks stop
        // at the fourth lookup, i is R.id.panelTitleBar, and the message reports its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * zMDynTextSizeTextView is the subtitle and zMDynTextSizeTextView2 the title, matching the
     * order in which bind passes them.
     */
    private TranslationFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView2) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnClose = button;
        this.leftButton = frameLayout;
        this.panelTitleBar = constraintLayout;
        this.translationTargetsRecycleView = recyclerView;
        this.txtSubTitle = zMDynTextSizeTextView;
        this.txtTitle = zMDynTextSizeTextView2;
    }

    /**
     * Returns rootView widened to View for the ViewBinding contract.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
