/*
 * Builds the view binding for the dynamic caption panel, whose root view is itself the caption
 * view. bind does no child lookups and only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.CaptionView;
import us.zoom.videomeetings.R;

public final class DynamicCaptionPanelBinding implements ViewBinding {
    @NonNull
    private final CaptionView rootView;

    @NonNull
    public final CaptionView captionView;

    /**
     * Both fields receive the same CaptionView, with captionView being the root under its own
     * name.
     */
    private DynamicCaptionPanelBinding(@NonNull CaptionView rootView, @NonNull CaptionView captionView) {
        this.rootView = rootView;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public CaptionView getRootView() {
        return rootView;
    }

    @NonNull
    public static DynamicCaptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicCaptionPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only supplies layout parameters; attaching happens below
        // when requested.
        View root = inflater.inflate(R.layout.zm_dynamic_caption_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicCaptionPanelBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would reach the
        // binding. Instead it fails here with a message labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a CaptionView.
        CaptionView captionView = (CaptionView) rootView;

        return new DynamicCaptionPanelBinding((CaptionView) rootView, captionView);
    }
}
