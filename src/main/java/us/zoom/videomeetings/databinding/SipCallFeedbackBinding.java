/*
 * Binds the zm_sip_call_feedback_activity layout, which exposes no child views. The binding holds
 * only the root FrameLayout, once in the private rootView and once in the public rootContainer.
 * bind does no lookups, so it succeeds for any non-null FrameLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SipCallFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout rootContainer;

    /**
     * A null view throws NullPointerException with the message rootView. A non-FrameLayout view
     * throws ClassCastException at the cast.
     */
    @NonNull
    public static SipCallFeedbackBinding bind(@NonNull View rootView2) {
        if (rootView2 != null) {
            FrameLayout frameLayout = (FrameLayout) rootView2;
            // The same FrameLayout is passed for both parameters, so rootContainer and getRoot
            // refer to one view.
            SipCallFeedbackBinding sipCallFeedbackBinding = new SipCallFeedbackBinding(frameLayout, frameLayout);
            return sipCallFeedbackBinding;
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SipCallFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so that the layout root, not the parent, reaches bind. It is added
        // to root only when attachToRoot is true, and then root must be non-null.
        View inflate = inflater.inflate(R.layout.zm_sip_call_feedback_activity, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SipCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private SipCallFeedbackBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout rootContainer2) {
        this.rootView = rootView2;
        this.rootContainer = rootContainer2;
    }

    /**
     * Returns the same FrameLayout as getRoot and rootContainer.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
