/*
 * Builds the view binding for the call-connecting screen. inflate turns the layout resource into a
 * view tree. bind looks up the avatar, the end-call button, two panels and two text views by ID,
 * then hands them and the root to the private constructor. Callers go through inflate or bind,
 * because the constructor is private, and afterwards read the public final fields or call getRoot.
 * If bind cannot find a required child, creation stops with a NullPointerException that names that
 * view's resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfStateCallConnectingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final Button btnEndCall;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final LinearLayout panelBottomBar;

    @NonNull
    public final LinearLayout panelTitleCenter;

    @NonNull
    public final ZMCommonTextView txtMsgCalling;

    @NonNull
    public final ZMCommonTextView txtScreenName;

    /**
     * Only stores views that are already resolved. bind checks each argument for null before
     * calling, so these fields never hold null.
     */
    private ConfStateCallConnectingBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView, @NonNull Button btnEndCall, @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout panelBottomBar, @NonNull LinearLayout panelTitleCenter, @NonNull ZMCommonTextView txtMsgCalling, @NonNull ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnEndCall = btnEndCall;
        this.containerLayout = containerLayout;
        this.panelBottomBar = panelBottomBar;
        this.panelTitleCenter = panelTitleCenter;
        this.txtMsgCalling = txtMsgCalling;
        this.txtScreenName = txtScreenName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as the layout's ConstraintLayout so callers need
     * no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ConfStateCallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfStateCallConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout parameters.
        // Attaching is done by hand below, so the returned root stays the inflated view rather
        // than the parent.
        View root = inflater.inflate(R.layout.zm_conf_state_call_connecting, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfStateCallConnectingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so a break out of this labeled block leaves id
        // naming the view that was missing. For example, if btnEndCall is absent, id still holds
        // R.id.btnEndCall and the message names that resource.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btnEndCall;
            Button btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            // The container is the root itself, not a child, so no lookup or null check applies.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.panelBottomBar;
            LinearLayout panelBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomBar == null) {
                break missingId;
            }

            id = R.id.panelTitleCenter;
            LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleCenter == null) {
                break missingId;
            }

            id = R.id.txtMsgCalling;
            ZMCommonTextView txtMsgCalling = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgCalling == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            return new ConfStateCallConnectingBinding((ConstraintLayout) rootView, avatarView,
                    btnEndCall, containerLayout, panelBottomBar, panelTitleCenter, txtMsgCalling,
                    txtScreenName);
        }
        // Reached only through a break. getResourceName turns the stored integer ID into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
