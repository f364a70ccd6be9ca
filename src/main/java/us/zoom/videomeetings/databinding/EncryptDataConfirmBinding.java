/*
 * Holds typed references to a layout with a RecyclerView list and a FrameLayout top bar container
 * under a ConstraintLayout root. Each inflate overload inflates the layout detached, optionally
 * adds it to a parent, and passes it to bind. bind resolves both children by id and builds the
 * binding only when both exist. Otherwise it throws, naming the id that was missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView encryptInfoList;

    @NonNull
    public final FrameLayout topBarContainer;

    private EncryptDataConfirmBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView encryptInfoList,
            @NonNull FrameLayout topBarContainer
    ) {
        this.rootView = rootView;
        this.encryptInfoList = encryptInfoList;
        this.topBarContainer = topBarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptDataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptDataConfirmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params during inflation. The attaching is done by addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_encrypt_data_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptDataConfirmBinding bind(@NonNull View rootView) {
        // The list is looked up first, and the top bar only after the list is found. So if both
        // children are absent, the exception names rvEncryptInfoList.
        int viewId = R.id.rvEncryptInfoList;
        RecyclerView encryptInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (encryptInfoList != null) {
            viewId = R.id.topBarContainer;
            FrameLayout topBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (topBarContainer != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // after both lookups have succeeded.
                return new EncryptDataConfirmBinding(
                        (ConstraintLayout) rootView,
                        encryptInfoList,
                        topBarContainer
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
