/*
 * Wraps the feedback web view screen layout, a LinearLayout root holding back and submit buttons,
 * a container for the web view, a title bar with its title text and a progress bar. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by id and throws on
 * the first one that is absent, so a returned instance holds non-null references to all six
 * children plus the root.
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

public final class FeedbackWebviewBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final FrameLayout webviewContainer;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, after every view has been found non-null; the
     * parameter order matches the order bind looks the views up.
     */
    private FeedbackWebviewBinding2(
            @NonNull LinearLayout linearLayout,
            @NonNull ImageButton imageButton,
            @NonNull Button button,
            @NonNull FrameLayout frameLayout,
            @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout,
            @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = linearLayout;
        this.backButton = imageButton;
        this.submitButton = button;
        this.webviewContainer = frameLayout;
        this.titleBar = zMIOSStyleTitlebarLayout;
        this.titleText = zMDynTextSizeTextView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeedbackWebviewBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the layout gets no parent layout params and stays
        // detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FeedbackWebviewBinding2 inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, 
            boolean z
    ) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and the inflated root, not the parent, is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.zm_feedback_webview, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FeedbackWebviewBinding2 bind(@NonNull View view) {
        // i always holds the id being sought, so the exception below names the exact missing view;
        // for example, if btnBack is found but btnSubmitFeedback is not, the message names
        // btnSubmitFeedback.
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnSubmitFeedback;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.feedback_common_webview_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                    if (zMIOSStyleTitlebarLayout != null) {
                        i = R.id.txtTitle;
                        ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                        if (zMDynTextSizeTextView != null) {
                            i = R.id.zm_feedback_store_progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                // The root is cast to LinearLayout, so a root of another type
                                // throws ClassCastException even after all children were found.
                                return new FeedbackWebviewBinding2((LinearLayout) view, imageButton, button, frameLayout, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the nested checks stop at the first miss, so
        // later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
