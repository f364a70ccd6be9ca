/*
 * Binds a guideline and a progress bar inside a layout rooted in a ConstraintLayout. inflate
 * creates the tree and passes it to bind, which requires both IDs to resolve. It then wraps them
 * with the root in a binding whose fields never change.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VideoUnitRtmpLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline draws nothing; it only serves as an anchor for the constraints of other
     * children.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar progressBar;

    private VideoUnitRtmpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
                                       @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoUnitRtmpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoUnitRtmpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is false so parent supplies layout params only; adding happens on request below
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_rtmp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoUnitRtmpLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If guideline is missing, the block is left before processbar is looked up, so id names
        // guideline in the message.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.processbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new VideoUnitRtmpLayoutBinding((ConstraintLayout) rootView, guideline, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
