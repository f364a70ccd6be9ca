/*
 * Holds typed references to the views of the zm_feedback_dialog_webview layout: a back button, a
 * submit button, a title bar with its title text, a container for a web view and a progress bar.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds the six children
 * by id and stops with a NullPointerException at the first one that is missing. A returned binding
 * therefore has every field filled, and its root is the LinearLayout that both getters return.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FeedbackWebviewBinding implements ViewBinding {
    /**
     * Found under R.id.btnBack.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under R.id.btnSubmitFeedback.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMDynTextSizeTextView titleText;
    /**
     * Found under R.id.panelTitleBar, cast to ZMIOSStyleTitlebarLayout.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleView;
    /**
     * Found under R.id.feedback_common_webview_container. The binding only exposes this
     * FrameLayout and does not create a web view in it.
     */
    @NonNull
    public final FrameLayout webviewContainer;
    @NonNull
    public final ProgressBar zmFeedbackStoreProgress;

    /**
     * Lookups run in a fixed order, and i is updated before each one, so the exception names the
     * first id that is missing. For example, if btnBack and btnSubmitFeedback resolve but
     * feedback_common_webview_container does not, the message names that container id.
     */
    @NonNull
    public static FeedbackWebviewBinding bind(@NonNull View rootView2) {
        int i = R.id.btnBack;
        ImageButton backButton2 = (ImageButton) ViewBindings.findChildViewById(rootView2, i);
        if (backButton2 != null) {
            i = R.id.btnSubmitFeedback;
            Button submitButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
            if (submitButton2 != null) {
                i = R.id.feedback_common_webview_container;
                FrameLayout webviewContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                if (webviewContainer2 != null) {
                    i = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout titleView2 = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView2, i);
                    if (titleView2 != null) {
                        i = R.id.txtTitle;
                        ZMDynTextSizeTextView titleText2 = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView2, i);
                        if (titleText2 != null) {
                            i = R.id.zm_feedback_store_progress;
                            ProgressBar zmFeedbackStoreProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, i);
                            if (zmFeedbackStoreProgress2 != null) {
                                // All six children have distinct types here, so passing two of
                                // them in the wrong order fails to compile rather than binding the
                                // wrong view.
                                FeedbackWebviewBinding feedbackWebviewBinding = new FeedbackWebviewBinding((LinearLayout) rootView2, backButton2, submitButton2, webviewContainer2, titleView2, titleText2, zmFeedbackStoreProgress2);
                                return feedbackWebviewBinding;
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView2.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(missingId);
        throw new NullPointerException(sb.toString());
    }

    @NonNull
    public static FeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is told not to attach, so it returns the layout root itself. Attaching
        // happens afterwards, only when attachToRoot is true, and then root must be non-null.
        View inflate = inflater.inflate(R.layout.zm_feedback_dialog_webview, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FeedbackWebviewBinding(@NonNull LinearLayout rootView2, @NonNull ImageButton backButton2, @NonNull Button submitButton2, @NonNull FrameLayout webviewContainer2, @NonNull ZMIOSStyleTitlebarLayout titleView2, @NonNull us.zoom.uicommon.widget.view.ZMDynTextSizeTextView titleText2, @NonNull ProgressBar zmFeedbackStoreProgress2) {
        this.rootView = rootView2;
        this.backButton = backButton2;
        this.submitButton = submitButton2;
        this.webviewContainer = webviewContainer2;
        this.titleView = titleView2;
        this.titleText = titleText2;
        this.zmFeedbackStoreProgress = zmFeedbackStoreProgress2;
    }

    /**
     * Returns the same LinearLayout as getRoot, without the cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
