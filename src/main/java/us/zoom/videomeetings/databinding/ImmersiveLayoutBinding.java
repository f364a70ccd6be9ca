/*
 * Binds the immersive meeting layout into a caller-supplied parent and keeps typed references to
 * its cover container and video view. inflate adds the layout's views straight into parent. bind
 * then treats parent itself as the root and looks up each required child by id, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.immersive.view.videoview.ZmImmersiveVideoView;

import us.zoom.videomeetings.R;

public final class ImmersiveLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout immersiveCoverContainer;
    @NonNull
    public final ZmImmersiveVideoView immersiveVideoView;
    @NonNull
    private final View rootView;

    @NonNull
    public static ImmersiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is checked at run time despite the annotation. A null parent throws a
        // NullPointerException with the message "parent" before anything is inflated.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so the binding's
            // root is parent rather than a newly created view.
            inflater.inflate(R.layout.zm_immersive_layout, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    private ImmersiveLayoutBinding(@NonNull View rootView, @NonNull FrameLayout immersiveCoverContainer, @NonNull ZmImmersiveVideoView immersiveVideoView) {
        this.rootView = rootView;
        this.immersiveCoverContainer = immersiveCoverContainer;
        this.immersiveVideoView = immersiveVideoView;
    }

    @NonNull
    public static ImmersiveLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, so the final error message names the
        // view that was missing.
        int id = R.id.immersiveCoverContainer;
        FrameLayout immersiveCoverContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.immersiveCoverContainer);
        if (immersiveCoverContainer != null) {
            id = R.id.immersiveVideoView;
            ZmImmersiveVideoView immersiveVideoView = (ZmImmersiveVideoView) ViewBindings.findChildViewById(rootView, R.id.immersiveVideoView);
            if (immersiveVideoView != null) {
                return new ImmersiveLayoutBinding(rootView, immersiveCoverContainer, immersiveVideoView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
