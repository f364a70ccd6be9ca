/*
 * Binds the waiting-room status layout: a FrameLayout root containing one ZMCommonTextView found
 * by the ID txtPrompt. inflate builds the tree and passes it to bind, which returns the binding or
 * throws when txtPrompt is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class WaitingRoomStatusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZMCommonTextView txtPrompt;

    private WaitingRoomStatusBinding(@NonNull FrameLayout rootView, @NonNull ZMCommonTextView txtPrompt) {
        this.rootView = rootView;
        this.txtPrompt = txtPrompt;
    }

    @NonNull
    public static WaitingRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitingRoomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation; the root is attached by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_waiting_room_status_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WaitingRoomStatusBinding bind(@NonNull View rootView) {
        int id = R.id.txtPrompt;
        ZMCommonTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
        // The error path resolves the ID to its resource name for the message; for example, a
        // layout without txtPrompt yields a NullPointerException naming txtPrompt.
        if (txtPrompt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new WaitingRoomStatusBinding((FrameLayout) rootView, txtPrompt);
        }
    }

    /**
     * Same object as getRoot, typed as FrameLayout so callers need no cast.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
