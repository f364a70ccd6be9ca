/*
 * Binds the zm_sip_tips_top_mid layout, a FrameLayout root holding an OK button and a title text
 * view. inflate creates the root and optionally attaches it, then bind looks up both children. The
 * lookups run in a fixed order, and the first missing one raises an exception naming its ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipTipsTopMidBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    
    @NonNull
    public final Button btnOK;
    
    @NonNull
    public final TextView tvTitle;
    
    private SipTipsTopMidBinding(@NonNull FrameLayout rootLayout, @NonNull Button btnOK, 
        @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnOK = btnOK;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SipTipsTopMidBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SipTipsTopMidBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipTipsTopMidBinding inflate(@NonNull LayoutInflater layoutInflater, 
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and added manually so the returned view is the layout root. Passing
        // viewGroup still applies its layout params. attachToParent true needs a non-null
        // viewGroup.
        View rootView = layoutInflater.inflate(R.layout.zm_sip_tips_top_mid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return SipTipsTopMidBinding.bind(rootView);
    }

    @NonNull
    public static SipTipsTopMidBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the view that was not
        // found. With btnOK missing, tv_title is never looked up.
        missingId: {
            id = R.id.btnOK;
            Button btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            // The resource ID uses snake_case while the field is camel-cased, so renaming the ID
            // in the layout also requires updating this line.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs after both lookups. A non-FrameLayout root therefore fails with
            // ClassCastException, not the missing-view message.
            return new SipTipsTopMidBinding((FrameLayout) rootView, btnOK, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
