/*
 * Holds a typed reference to a layout that exposes only its ConstraintLayout root. bind needs no
 * child lookups, so it just null-checks and casts the root. Both inflate overloads end in bind
 * after optionally adding the root to a parent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class OnespaceFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private OnespaceFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnespaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnespaceFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only so that its layout params apply to the root. The attaching happens
        // in addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.zm_onespace_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnespaceFragmentBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so this check is what prevents a binding with a null root.
        // A non-null root that is not a ConstraintLayout fails on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OnespaceFragmentBinding((ConstraintLayout) rootView);
    }
}
