/*
 * Wraps the zm_mm_join_public_channel_by_preview layout, whose root is a RelativeLayout and which
 * exposes no child views, so binding only checks the root and casts it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class JoinPublicChannelPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private JoinPublicChannelPreviewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinPublicChannelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinPublicChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to supply layout parameters; attaching, if requested, happens in the
        // next step.
        View root = inflater.inflate(R.layout.zm_mm_join_public_channel_by_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinPublicChannelPreviewBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, because the annotation alone does not stop a null at run
        // time. A non-null root that is not a RelativeLayout fails at the cast instead, with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new JoinPublicChannelPreviewBinding((RelativeLayout) rootView);
    }
}
