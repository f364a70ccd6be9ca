/*
 * Gives typed, non-null access to the LinearLayout root and seven child views of the advanced
 * encryption settings layout. inflate builds the tree and bind resolves each id in order. The
 * binding is constructed only once all seven are found; otherwise bind throws for the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SettingAdvancedEncryptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final LinearLayout optionActivity;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public final View viewRight;

    /**
     * Only bind calls this, after every lookup has succeeded, so each final field is non-null for
     * the binding's lifetime. Arguments are matched by position, so the call in bind must list
     * them in this order.
     */
    private SettingAdvancedEncryptionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull Button btnClose,
            @NonNull FrameLayout leftButton,
            @NonNull LinearLayout optionActivity,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMCommonTextView txtTitle,
            @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.optionActivity = optionActivity;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingAdvancedEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAdvancedEncryptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params for the root while
        // still returning the inflated view itself. bind needs that view as the root to search.
        View root = inflater.inflate(R.layout.zm_setting_advanced_encryption, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAdvancedEncryptionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.btnBack;
            // The generic lookup is cast to the declared local type. If a view with this id exists
            // but is not an ImageButton, a ClassCastException is thrown here rather than the
            // missing-view error.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.optionActivity;
            LinearLayout optionActivity = ViewBindings.findChildViewById(rootView, id);
            if (optionActivity == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; this same object is what getRoot later
            // returns.
            return new SettingAdvancedEncryptionBinding((LinearLayout) rootView, btnBack, btnClose,
                    leftButton, optionActivity, panelTitleBar, txtTitle, viewRight);
        }
        // Example: if txtTitle is absent, the five earlier lookups succeed and the thrown message
        // names txtTitle. viewRight is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
