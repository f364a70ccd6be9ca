/*
 * Holds a typed reference to a layout that exposes only its LinearLayout root. bind null-checks
 * and casts the root without any child lookups. inflate loads the layout detached and adds it to
 * the parent only when attachToParent is true.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class PbxMessageHideTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PbxMessageHideTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxMessageHideTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxMessageHideTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent here only applies its layout params. The attaching is done by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_pbx_message_hide_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxMessageHideTipBinding bind(@NonNull View rootView) {
        // Because casting null would succeed, this check is what stops a null root from being
        // stored. A non-null root that is not a LinearLayout fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PbxMessageHideTipBinding((LinearLayout) rootView);
    }
}
