/*
 * Binds a settings screen that shows a title bar with back and close buttons, a recording button
 * and a progress bar. inflate creates the view tree and hands it to bind. bind finds seven
 * children by ID in declaration order and builds the binding only if all are present. Each child,
 * including those inside the title bar, is searched in the whole subtree under the root.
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

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SettingPaiRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final ZMPrismButton btnRecording;
    @NonNull
    public final FrameLayout leftButton;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Private, because only bind calls it, after every argument has been checked for null.
     */
    private SettingPaiRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ZMPrismButton btnRecording, @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progressBar, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnRecording = btnRecording;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static SettingPaiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPaiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the return value is the layout root; the parent, if any,
        // only shapes layout params until the root is added below.
        View root = inflater.inflate(R.layout.zm_fragment_setting_pai_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SettingPaiRecordBinding bind(@NonNull View rootView) {
        // id tracks the current lookup through the whole chain. If, say, panelTitleBar is missing,
        // control falls through after id was set to panelTitleBar, and the thrown message names
        // that ID.
        int id = R.id.btnBack;
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btnRecording;
                // The generic lookup casts to the declared custom type, so the layout must use a
                // matching class or bind throws ClassCastException instead of the missing-view
                // error.
                ZMPrismButton btnRecording = ViewBindings.findChildViewById(rootView, id);
                if (btnRecording != null) {
                    id = R.id.leftButton;
                    FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
                    if (leftButton != null) {
                        id = R.id.panelTitleBar;
                        ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
                        if (panelTitleBar != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.txtTitle;
                                ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                if (txtTitle != null) {
                                    return new SettingPaiRecordBinding((LinearLayout) rootView, btnBack, btnClose, btnRecording, leftButton, panelTitleBar, progressBar, txtTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup reaches this single throw; the NullPointerException carries the
        // resource name rather than the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed access to the same root object that getRoot returns.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
