/*
 * Binds a title bar layout whose root is itself a ZMIOSStyleTitlebarLayout holding a plus image, a
 * back button, and a LinearLayout that contains the title text. bind casts the root first, then
 * looks up the four children in order. It constructs the binding only when each child is found and
 * otherwise throws, naming the first missing id. inflate creates the tree from the layout and
 * delegates to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class UniteTitleLayoutOutBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, since the layout's root is the title bar itself.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;
    @NonNull
    public final AppCompatImageView plusButton;
    @NonNull
    public final ZMImageButton backButton;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    private final ZMIOSStyleTitlebarLayout rootView;

    /**
     * Returns the root typed as ZMIOSStyleTitlebarLayout, the same object as titleBar.
     */
    @NonNull
    public ZMIOSStyleTitlebarLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static UniteTitleLayoutOutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added by
     * addView here rather than by the inflater.
     */
    @NonNull
    public static UniteTitleLayoutOutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_unite_title_layout_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniteTitleLayoutOutBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child exists.
        ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) view;
        // id of the view currently looked up; reported when it is missing
        int id = R.id.unite_btn_aic_plus;
        AppCompatImageView plusButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (plusButton != null) {
            id = R.id.unite_btn_back;
            ZMImageButton backButton = (ZMImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.unite_title_rll;
                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (titleLayout != null) {
                    id = R.id.unite_txt_title;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root is passed twice, as rootView and as titleBar.
                        return new UniteTitleLayoutOutBinding(titleBar, titleBar, plusButton, backButton, titleLayout, titleText);
                    }
                }
            }
        }
        // For example, if the plus image and back button are found but unite_title_rll is missing,
        // id holds R.id.unite_title_rll and the title text is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private UniteTitleLayoutOutBinding(@NonNull ZMIOSStyleTitlebarLayout rootView, @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull AppCompatImageView plusButton, @NonNull ZMImageButton backButton, @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.plusButton = plusButton;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
