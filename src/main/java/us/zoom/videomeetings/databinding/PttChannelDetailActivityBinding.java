/*
 * Binds a layout whose root is a single FrameLayout with no looked-up children: bind only casts
 * the root, and both getRoot and frameLayout return that same view.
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

public final class PttChannelDetailActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private PttChannelDetailActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PttChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PttChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_channel_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PttChannelDetailActivityBinding bind(@NonNull View rootView) {
        // With no IDs to resolve there is no missing-ID path, so this explicit check is the only
        // point where a null root is rejected, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field frameLayout is the root itself rather than a child; a root of any other type
        // fails here with ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new PttChannelDetailActivityBinding((FrameLayout) rootView, frameLayout);
    }
}
