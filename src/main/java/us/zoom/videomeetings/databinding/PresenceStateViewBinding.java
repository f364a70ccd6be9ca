/*
 * Binds the LinearLayout root of the zm_mm_presence_state_view layout to an image child and a text
 * child. inflate builds the tree and passes its root to bind. bind looks up imgPresences, then
 * txtDeviceType, and throws at the first one missing. The constructor runs only once both are
 * found, so neither field is null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PresenceStateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPresences;

    @NonNull
    public final TextView txtDeviceType;

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PresenceStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresenceStateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always gets the layout root; parent only affects the
        // root's layout params.
        View root = inflater.inflate(R.layout.zm_mm_presence_state_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresenceStateViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imgPresences;
            ImageView imgPresences = ViewBindings.findChildViewById(rootView, id);
            if (imgPresences == null) {
                break missingId;
            }

            id = R.id.txtDeviceType;
            // Reached only if imgPresences was found, so a missing txtDeviceType is reported only
            // when the image child exists.
            TextView txtDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceType == null) {
                break missingId;
            }

            // A non-LinearLayout root makes this cast throw ClassCastException.
            return new PresenceStateViewBinding((LinearLayout) rootView, imgPresences, txtDeviceType);
        }
        // Example: if both children are missing, id still holds the imgPresences id, because the
        // break happens before txtDeviceType is tried, so only imgPresences is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PresenceStateViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPresences, @NonNull TextView txtDeviceType) {
        this.rootView = rootView;
        this.imgPresences = imgPresences;
        this.txtDeviceType = txtDeviceType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
