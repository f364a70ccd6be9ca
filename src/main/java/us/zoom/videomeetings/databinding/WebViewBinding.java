/*
 * Binds a web page layout: a LinearLayout root whose six views looked up by id are a btnBack
 * Button, a ZMIOSStyleTitlebarLayout, a ZMDynTextSizeTextView, a plain View, a ProgressBar and a
 * WebView. inflate builds the tree and hands it to bind. bind resolves the six ids in order and
 * either returns a binding holding all of them or throws naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    @NonNull
    public final View viewRight;
    @NonNull
    public final ProgressBar webLoadingProgress;
    @NonNull
    public final WebView webviewPage;
    /**
     * Private: only bind calls this, after all six lookups succeed. Because viewRight is typed
     * View, any of the other views could be passed in its place without a compile error.
     */
    private WebViewBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBack,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull View viewRight, @NonNull ProgressBar webLoadingProgress,
            @NonNull WebView webviewPage) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are built from the root's layout_ attributes, and the
        // caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent with attachToRoot false only informs LayoutParams; attachToParent true requires a
        // non-null parent for the add below.
        View root = inflater.inflate(R.layout.zm_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a lookup fails the root stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.webLoadingProgress;
            ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (webLoadingProgress == null) {
                break missingId;
            }

            id = R.id.webviewPage;
            // Typed as WebView, so a view with this id but any other class throws
            // ClassCastException here.
            WebView webviewPage = ViewBindings.findChildViewById(rootView, id);
            if (webviewPage == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout throws ClassCastException for any other root
            // type, even after all six lookups pass.
            return new WebViewBinding((LinearLayout) rootView, btnBack, panelTitleBar, txtTitle,
                    viewRight, webLoadingProgress, webviewPage);
        }
        // Reached only through a break, with id naming the failed lookup; for example, if
        // webLoadingProgress is absent, webviewPage is never looked up and the message names
        // webLoadingProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
