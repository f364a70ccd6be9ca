/*
 * Binds the terms-of-service screen: a LinearLayout root with a title bar holding a back button,
 * title text and a right-side view, plus a loading progress bar and a PooledWebviewParent for the
 * page. inflate builds the tree, and bind resolves the six children by id in a fixed order, each
 * lookup running only after the one before it succeeded. The binding is built only when all six
 * are present; otherwise bind throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class TermsOfServiceBinding implements ViewBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;
    @NonNull
    public final ZMDynTextSizeTextView titleText;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed only as View, so callers must cast to use anything beyond plain View methods.
     */
    @NonNull
    public final View rightView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final PooledWebviewParent webPage;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static TermsOfServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent serves only to resolve the root's layout params; attaching is done here with
     * addView. So attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static TermsOfServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_terms_of_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsOfServiceBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported when it is missing
        int id = R.id.btnBack;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                id = R.id.txtTitle;
                ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.viewRight;
                    // No cast here, so any view type carrying this id satisfies the check.
                    View rightView = ViewBindings.findChildViewById(view, id);
                    if (rightView != null) {
                        id = R.id.webLoadingProgress;
                        ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (loadingProgress != null) {
                            id = R.id.webviewPage;
                            // The web page view is looked up last, so its absence is reported only
                            // when all earlier views were found.
                            PooledWebviewParent webPage = (PooledWebviewParent) ViewBindings.findChildViewById(view, id);
                            if (webPage != null) {
                                return new TermsOfServiceBinding((LinearLayout) view, backButton, titleBar, titleText, rightView, loadingProgress, webPage);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the back button, title bar and title text are found but viewRight is
        // not, id holds R.id.viewRight, and the progress bar and web page are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private TermsOfServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMDynTextSizeTextView titleText, @NonNull View rightView, @NonNull ProgressBar loadingProgress, @NonNull PooledWebviewParent webPage) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.rightView = rightView;
        this.loadingProgress = loadingProgress;
        this.webPage = webPage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
