/*
 * Binds the views of the zm_create_bo_layer layout, a LinearLayout holding a back button, a title
 * bar with title text and a ComposeView, into one object with typed fields. Callers either call
 * inflate, which creates the view tree and hands it to bind, or call bind directly on a view they
 * already have. bind looks up each required child in a fixed order. It either returns a binding
 * with every field set or throws, so a returned binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CreateBoLayerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ComposeView create_bo_dialog_layer_for_compose;
    @NonNull
    public final ZMCommonTextView txtTitle;

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers can use layout
     * methods without a cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static CreateBoLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CreateBoLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // The explicit addView below does the attaching, which means viewGroup must be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_create_bo_layer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CreateBoLayerBinding bind(@NonNull View view) {
        // id is set to the resource id of each lookup before it runs, so when a lookup returns
        // null the exception names the first missing view. For example, if btnBack is found but
        // the ComposeView is not, id is create_bo_dialog_layer_for_compose at the throw.
        int id = R.id.btnBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (appCompatImageView != null) {
            id = R.id.create_bo_dialog_layer_for_compose;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.create_bo_dialog_layer_for_compose);
            if (composeView != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, R.id.panelTitleBar);
                if (zMIOSStyleTitlebarLayout != null) {
                    id = R.id.txtTitle;
                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                    if (zMCommonTextView != null) {
                        // The cast requires the root of the given view to be a LinearLayout; any
                        // other root type throws ClassCastException here.
                        return new CreateBoLayerBinding((LinearLayout) view, appCompatImageView, composeView, zMIOSStyleTitlebarLayout, zMCommonTextView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed; getResourceName turns the stored
        // integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private CreateBoLayerBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ComposeView composeView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.btnBack = appCompatImageView;
        this.create_bo_dialog_layer_for_compose = composeView;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtTitle = zMCommonTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
