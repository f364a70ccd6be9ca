/*
 * Wraps the zm_layout_video_unit_border layout, whose root is a ZmVideoBorderView with no child
 * views bound, so the binding is only a typed handle on that root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.component.businessline.meeting.render.extension.ZmVideoBorderView;
import us.zoom.videomeetings.R;

public final class VideoUnitBorderLayoutBinding implements ViewBinding {
    @NonNull
    private final ZmVideoBorderView rootView;

    private VideoUnitBorderLayoutBinding(@NonNull ZmVideoBorderView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZmVideoBorderView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoUnitBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoUnitBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation and addView does the attaching afterward, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoUnitBorderLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this null test and the cast below. The
        // cast throws ClassCastException if rootView is not a ZmVideoBorderView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoUnitBorderLayoutBinding((ZmVideoBorderView) rootView);
    }
}
