/*
 * Wraps a call forward banner layout, a ConstraintLayout root holding a settings image button and
 * an info text. bind finds both children by id and reuses the root itself as contentLayout. A
 * returned binding holds all three references; otherwise bind throws naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class SipCallForwardBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZMPrismImageButton callForwardSettingsButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ZMPrismTextView callForwardInfoText;

    private SipCallForwardBannerBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ZMPrismImageButton zMPrismImageButton,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ZMPrismTextView zMPrismTextView
    ) {
        this.rootView = constraintLayout;
        this.callForwardSettingsButton = zMPrismImageButton;
        this.contentLayout = constraintLayout2;
        this.callForwardInfoText = zMPrismTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipCallForwardBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipCallForwardBannerBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, 
            boolean z
    ) {
        // attachToRoot is false so inflate returns the banner root, not the parent; a true z needs
        // a non-null parent for addView.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_call_forward_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SipCallForwardBannerBinding bind(@NonNull View view) {
        // i holds the id being sought so the exception names the view that was missing.
        int i = R.id.btnCallForwardSettings;
        ZMPrismImageButton zMPrismImageButton = (ZMPrismImageButton) ViewBindings.findChildViewById(view, i);
        if (zMPrismImageButton != null) {
            // The root is cast here, before the second lookup, so a root of another type throws
            // ClassCastException even when txtCallForwardTurnOnInfo is present.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.txtCallForwardTurnOnInfo;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
            if (zMPrismTextView != null) {
                // The same ConstraintLayout is passed as both root and contentLayout, so
                // contentLayout and getRoot() return one object.
                return new SipCallForwardBannerBinding(constraintLayout, zMPrismImageButton, constraintLayout, zMPrismTextView);
            }
        }
        // Reached only after a null lookup; i names either btnCallForwardSettings or
        // txtCallForwardTurnOnInfo, whichever was missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
