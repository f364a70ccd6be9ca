/*
 * Binds the zm_mm_giphy_preview_item layout, whose root is a RelativeLayout, to a GIF view and a
 * progress bar. inflate builds the tree and hands its root to bind. bind fills rootLayout with the
 * root itself, without any lookup, so only the two children can be reported missing. rootView and
 * rootLayout always refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class GiphyPreviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZMGifView giphyPreviewItemGifView;

    /**
     * Same instance as rootView; bind assigns it from the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBarDownload;

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GiphyPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiphyPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind expects;
        // parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.zm_mm_giphy_preview_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiphyPreviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.giphy_preview_item_gifView;
            ZMGifView giphyPreviewItemGifView = ViewBindings.findChildViewById(rootView, id);
            if (giphyPreviewItemGifView == null) {
                break missingId;
            }

            // Not a lookup: this just casts the root, so it cannot trigger the missing-view
            // exception but throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.progressBarDownload;
            ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }

            return new GiphyPreviewItemBinding((RelativeLayout) rootView, giphyPreviewItemGifView,
                    rootLayout, progressBarDownload);
        }
        // Example: if the GIF view is absent, id still holds the giphy_preview_item_gifView id,
        // the progress bar is never looked up, and only the GIF view is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private GiphyPreviewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ZMGifView giphyPreviewItemGifView, @NonNull RelativeLayout rootLayout,
            @NonNull ProgressBar progressBarDownload) {
        this.rootView = rootView;
        this.giphyPreviewItemGifView = giphyPreviewItemGifView;
        this.rootLayout = rootLayout;
        this.progressBarDownload = progressBarDownload;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
