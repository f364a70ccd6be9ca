/*
 * Binds the zm_intune_fragment_login layout, whose LinearLayout root holds a Button, a FrameLayout
 * container and a ZMIOSStyleTitlebarLayout. inflate creates the tree and hands it to bind. bind
 * finds the three children under the root and throws if any is absent, so a built binding always
 * has all three fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class IntuneLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final FrameLayout intuneLoginContainerWebview;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static IntuneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is never attached and gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntuneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_intune_fragment_login, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static IntuneLoginBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, and a failed lookup falls out of the nesting with id
        // unchanged. Example: if btnBack is found but intune_login_container_webview is missing,
        // id stays at the container's id. The message names the container, and panelTitleBar is
        // never searched.
        int id;
        id = R.id.btnBack;
        Button btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.intune_login_container_webview;
            FrameLayout intuneLoginContainerWebview = ViewBindings.findChildViewById(rootView, id);
            if (intuneLoginContainerWebview != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
                // The LinearLayout cast runs only after all three lookups succeed; a root of
                // another type throws ClassCastException rather than the missing-view error.
                if (panelTitleBar != null)
                    return new IntuneLoginBinding((LinearLayout)rootView, btnBack, intuneLoginContainerWebview, panelTitleBar);
            } 
        } 
        // Reached only when a lookup fails, because the one success path returns inside the
        // nesting; getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private IntuneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull FrameLayout intuneLoginContainerWebview, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.intuneLoginContainerWebview = intuneLoginContainerWebview;
        this.panelTitleBar = panelTitleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.rootView;
    }
}
