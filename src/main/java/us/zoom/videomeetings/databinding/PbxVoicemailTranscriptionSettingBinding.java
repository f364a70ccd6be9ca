/*
 * Holds typed references to the views of the voicemail transcription setting layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, and a caller holding an already inflated
 * view can call bind directly. bind looks up seven required children by resource id in a fixed
 * nested order. It builds the binding only when every lookup succeeds; the first missing view
 * stops the chain with a NullPointerException that names that id. Once built, the object only
 * holds final references and returns its root through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxVoicemailTranscriptionSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * Filled from the view with id rgLanguages; titleText comes from txtTitle and rightView from
     * viewRight.
     */
    @NonNull
    public final RadioGroup languagesGroup;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @NonNull
    public final View rightView;

    private PbxVoicemailTranscriptionSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RadioGroup languagesGroup, @NonNull ZMDynTextSizeTextView titleText, @NonNull View rightView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.languagesGroup = languagesGroup;
        this.titleText = titleText;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxVoicemailTranscriptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root's XML layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxVoicemailTranscriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when a parent is given, so root is the layout's
        // own root view; asking the inflater to attach would return the parent instead, and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_voicemail_transcription, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PbxVoicemailTranscriptionSettingBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null it still holds the id that
        // failed and the error below can name it.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnClose;
            Button btnClose = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.leftButton;
                FrameLayout leftButton = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (leftButton != null) {
                    id = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
                    if (panelTitleBar != null) {
                        id = R.id.rgLanguages;
                        RadioGroup languagesGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                        if (languagesGroup != null) {
                            id = R.id.txtTitle;
                            ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.viewRight;
                                View rightView = ViewBindings.findChildViewById(rootView, id);
                                if (rightView != null) {
                                    // Reached only after all seven lookups succeed; the root cast
                                    // throws ClassCastException if the given view is not a
                                    // LinearLayout.
                                    return new PbxVoicemailTranscriptionSettingBinding((LinearLayout)rootView, btnBack, btnClose, leftButton, panelTitleBar, languagesGroup, titleText, rightView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if btnClose is absent, id is
        // still R.id.btnClose and getResourceName turns it into the full package:type/name string
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
