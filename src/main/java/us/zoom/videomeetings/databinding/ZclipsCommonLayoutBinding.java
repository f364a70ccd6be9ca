/*
 * Binds a FrameLayout screen made of three image buttons, left and right linear layouts, a title
 * bar layout, a progress bar, a title text with its own layout, and an inner FrameLayout
 * container. Callers inflate it, optionally attaching it to a parent, or bind an existing view.
 * bind searches for ten children by id in alphabetical order of id name and returns a binding only
 * when all ten are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZclipsCommonLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnAdd;
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * Same AppCompatImageView type as btnAdd and btnClose. The three are told apart only by the id
     * each was found under.
     */
    @NonNull
    public final AppCompatImageView clipsBtnAicPlus;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Private. getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Found by its own lookup, separate from txtTitlesLayout. R.id.txt_title is searched first
     * because it sorts before txt_titles_layout as a prefix of it.
     */
    @NonNull
    public final ZMCommonTextView txtTitle;
    @NonNull
    public final LinearLayout txtTitlesLayout;
    /**
     * Also a FrameLayout, like the root, but findChildViewById never matches rootView itself. This
     * field is therefore always a view inside the root, never the root.
     */
    @NonNull
    public final FrameLayout webviewContainer;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Private, so bind is the only way to create a binding. It stores references already checked
     * for null and validates nothing further.
     */
    private ZclipsCommonLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView clipsBtnAicPlus, @NonNull LinearLayout leftLayout, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progress, @NonNull LinearLayout rightLayout, @NonNull ZMCommonTextView txtTitle, @NonNull LinearLayout txtTitlesLayout, @NonNull FrameLayout webviewContainer) {
        this.rootLayout = rootLayout;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.clipsBtnAicPlus = clipsBtnAicPlus;
        this.leftLayout = leftLayout;
        this.panelTitleBar = panelTitleBar;
        this.progress = progress;
        this.rightLayout = rightLayout;
        this.txtTitle = txtTitle;
        this.txtTitlesLayout = txtTitlesLayout;
        this.webviewContainer = webviewContainer;
    }

    @NonNull
    public static ZclipsCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZclipsCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets layout params match parent's type while
        // addView below decides attachment. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_fragment_zclips_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZclipsCommonLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Each step sets it before searching so that the throw
        // at the end names the view that was missing.
        int id = R.id.btn_add;
        AppCompatImageView btnAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_add);
        if (btnAdd != null) {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.clips_btn_aic_plus;
                AppCompatImageView clipsBtnAicPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.clips_btn_aic_plus);
                if (clipsBtnAicPlus != null) {
                    id = R.id.left_layout;
                    LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.left_layout);
                    if (leftLayout != null) {
                        id = R.id.panelTitleBar;
                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, R.id.panelTitleBar);
                        if (panelTitleBar != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                            if (progress != null) {
                                id = R.id.right_layout;
                                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.right_layout);
                                if (rightLayout != null) {
                                    id = R.id.txt_title;
                                    ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
                                    if (txtTitle != null) {
                                        id = R.id.txt_titles_layout;
                                        LinearLayout txtTitlesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.txt_titles_layout);
                                        if (txtTitlesLayout != null) {
                                            id = R.id.webview_container;
                                            FrameLayout webviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.webview_container);
                                            if (webviewContainer != null) {
                                                // rootView is cast to FrameLayout only after all ten
                                                // lookups succeed. A root of another type throws
                                                // ClassCastException here rather than the
                                                // missing-view error.
                                                return new ZclipsCommonLayoutBinding((FrameLayout) rootView, btnAdd, btnClose, clipsBtnAicPlus, leftLayout, panelTitleBar, progress, rightLayout, txtTitle, txtTitlesLayout, webviewContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if progress is missing, the chain stops after panelTitleBar, id holds
        // R.id.progress, and right_layout through webview_container are never searched. The
        // message then ends in progress's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
