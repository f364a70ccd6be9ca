/*
 * Binds a search bar layout whose ConstraintLayout root holds a Group, up and down images, a
 * ZMSearchBar and a cancel Button. Callers inflate through either inflate overload, and both reach
 * bind. bind checks the five children one after another and builds the binding only when all are
 * present. The fields are final and public, so callers work with the views directly once bound.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;

public final class ZmPbxLiveTranscriptSearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is itself a view found by id, so it must exist in the layout just
     * like the visible children.
     */
    @NonNull
    public final Group gpRightBar;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final ZMSearchBar searchBar;

    /**
     * Holds a Button, looked up under R.id.tv_cancel and cast to Button in bind.
     */
    @NonNull
    public final Button tvCancel;

    @NonNull
    public static ZmPbxLiveTranscriptSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxLiveTranscriptSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_live_transcript_search_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxLiveTranscriptSearchBarBinding bind(@NonNull View view) {
        // There are five lookups in a chain, and i tracks the current id. For instance, a layout
        // missing only tv_cancel passes four checks and then throws naming tv_cancel.
        int i = R.id.gp_right_bar;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_down;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_up;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.search_bar;
                    ZMSearchBar searchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, i);
                    if (searchBar != null) {
                        i = R.id.tv_cancel;
                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                        if (button != null) {
                            // The root is cast to ConstraintLayout only after every child has been
                            // found, so a wrong root type surfaces last.
                            return new ZmPbxLiveTranscriptSearchBarBinding((ConstraintLayout) view, group, imageView, imageView2, searchBar, button);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxLiveTranscriptSearchBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ZMSearchBar searchBar, @NonNull Button button) {
        this.rootView = constraintLayout;
        this.gpRightBar = group;
        this.ivDown = imageView;
        this.ivUp = imageView2;
        this.searchBar = searchBar;
        this.tvCancel = button;
    }
}
