/*
 * Wraps the views of the IDP verification panel layout so callers reach its OK button, close
 * button and info text through typed fields. inflate builds the view tree and hands its root to
 * bind, or a caller can pass an existing tree to bind directly. bind resolves each required child
 * in turn and creates the instance only when all are found. The root frame is stored twice, as the
 * private root and as the public containerFrame.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_dynamic_idp_verify_panel.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class DynamicIdpVerifyPanelBinding implements ViewBinding {

    /**
     * Same object as containerFrame; both getRoot and getRootLayout return it.
     */
    @NonNull
    private final FrameLayout rootFrame;

    /** The OK button. */
    @NonNull
    public final Button okButton;

    /** The root frame layout itself. */
    @NonNull
    public final FrameLayout containerFrame;

    /** Button to close the IDP verification panel. */
    @NonNull
    public final ImageView closeButton;

    /** Text view showing verification information. */
    @NonNull
    public final ZMCommonTextView infoText;

    @NonNull
    public FrameLayout getRootLayout() {
        return rootFrame;
    }

    @NonNull
    public static DynamicIdpVerifyPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater uses parent only for layout parameters,
     * then adds the root itself when attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static DynamicIdpVerifyPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_dynamic_idp_verify_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicIdpVerifyPanelBinding bind(@NonNull View rootView) {
        // Holds the ID last tried, so a failed lookup leaves the exception naming that view; for
        // example, if btnOK is found but idpBtnClose is not, the message carries the resource name
        // of idpBtnClose.
        int id;
        id = R.id.btnOK;
        Button okButton = ViewBindings.findChildViewById(rootView, id);
        if (okButton != null) {
        // The root is cast, not looked up, so this step cannot yield null; a root that is not a
        // FrameLayout throws ClassCastException here instead.
        FrameLayout containerFrame = (FrameLayout) rootView;
        id = R.id.idpBtnClose;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
        id = R.id.txtInfo;
        ZMCommonTextView infoText = ViewBindings.findChildViewById(rootView, id);
        if (infoText != null) {
          return new DynamicIdpVerifyPanelBinding(containerFrame, okButton, containerFrame, closeButton, infoText);
        }
        }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DynamicIdpVerifyPanelBinding(@NonNull FrameLayout rootFrame,
            @NonNull Button okButton, @NonNull FrameLayout containerFrame, @NonNull ImageView closeButton,
            @NonNull ZMCommonTextView infoText) {
        this.rootFrame = rootFrame;
        this.okButton = okButton;
        this.containerFrame = containerFrame;
        this.closeButton = closeButton;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
