/*
 * Holds a typed reference to a layout whose root is an IMVoiceTalkView and which exposes no child
 * views. bind therefore only null-checks and casts the root. inflate loads the layout detached and
 * adds it to the parent only when attachToParent is true, which then requires a non-null parent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMVoiceTalkView;

public final class ImVoiceTalkViewBinding implements ViewBinding {
    @NonNull
    private final IMVoiceTalkView rootView;

    private ImVoiceTalkViewBinding(@NonNull IMVoiceTalkView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public IMVoiceTalkView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImVoiceTalkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImVoiceTalkViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.viewstub_im_voice_talk_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImVoiceTalkViewBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this explicit check a null argument would be
        // stored as the root. With the check, a null argument fails right away with a message
        // naming rootView. A non-null root of another class fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImVoiceTalkViewBinding((IMVoiceTalkView) rootView);
    }
}
