/*
 * Binds the zm_conf_toolbar_normal_btn layout, a RelativeLayout root with one ToolbarRecycleButton
 * child. bind needs only that single lookup. The root is also returned as toolbarContainer, so
 * rootView, toolbarContainer and getRoot are the same view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.btrecycle.ToolbarRecycleButton;

import us.zoom.videomeetings.R;

public final class ToolbarNormalBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ToolbarRecycleButton toolbarButton;
    /**
     * Not looked up by id: bind passes the root here.
     */
    @NonNull
    public final RelativeLayout toolbarContainer;

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarNormalBtnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolbarNormalBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView does, so attachToParent true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_conf_toolbar_normal_btn, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ToolbarNormalBtnBinding bind(@NonNull View view) {
        // There is only one lookup, so a failed bind always reports toolbarButton.
        int id = R.id.toolbarButton;
        ToolbarRecycleButton toolbarRecycleButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(view, R.id.toolbarButton);
        if (toolbarRecycleButton != null) {
            // The cast runs only after the button is found, and it requires the root to be a
            // RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // The root is passed twice, once for rootView and once for toolbarContainer.
            return new ToolbarNormalBtnBinding(relativeLayout, toolbarRecycleButton, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ToolbarNormalBtnBinding(@NonNull RelativeLayout relativeLayout, @NonNull ToolbarRecycleButton toolbarRecycleButton, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.toolbarButton = toolbarRecycleButton;
        this.toolbarContainer = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
