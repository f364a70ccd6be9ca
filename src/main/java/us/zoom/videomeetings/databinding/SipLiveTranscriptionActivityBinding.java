/*
 * Binds the live transcription activity layout, a lone FrameLayout that is both the root and
 * contentFrame. Both inflate overloads lead to bind, which needs no id lookups. bind casts the
 * given view and stores the same instance in both fields.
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

public final class SipLiveTranscriptionActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    private SipLiveTranscriptionActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipLiveTranscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipLiveTranscriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the FrameLayout itself; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.zm_sip_live_transcription_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SipLiveTranscriptionActivityBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView, and a view that
        // is not a FrameLayout throws ClassCastException at the cast.
        if (rootView != null) {
            FrameLayout returnedView = (FrameLayout)rootView;
            return new SipLiveTranscriptionActivityBinding(returnedView, returnedView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
