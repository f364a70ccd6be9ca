/*
 * Wraps the call-in preview layout in an object holding direct references to its two
 * CheckedTextView toggles, an AvatarView, a LinearLayout container, a SurfaceView and a text view.
 * Either inflate overload loads the layout and passes its root to bind. bind can also be called on
 * a root inflated elsewhere; it looks up each required child by id and builds the binding through
 * the private constructor. Every field is final and set once at construction, so the view tree is
 * searched once rather than on each access.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class NewCallinPreviewBinding implements ViewBinding {
    /**
     * getRootLayout returns this object as a FrameLayout, and getRoot returns the same object as a
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckedTextView btnPreAudio;

    @NonNull
    public final CheckedTextView btnPreVideo;

    @NonNull
    public final AvatarView defaultAvatarView;

    @NonNull
    public final LinearLayout defaultPreView;

    @NonNull
    public final SurfaceView svPreview;

    @NonNull
    public final AppCompatTextView txtSvName;

    private NewCallinPreviewBinding(@NonNull FrameLayout rootView,
            @NonNull CheckedTextView btnPreAudio, @NonNull CheckedTextView btnPreVideo,
            @NonNull AvatarView defaultAvatarView, @NonNull LinearLayout defaultPreView,
            @NonNull SurfaceView svPreview, @NonNull AppCompatTextView txtSvName) {
        this.rootView = rootView;
        this.btnPreAudio = btnPreAudio;
        this.btnPreVideo = btnPreVideo;
        this.defaultAvatarView = defaultAvatarView;
        this.defaultPreView = defaultPreView;
        this.svPreview = svPreview;
        this.txtSvName = txtSvName;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCallinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCallinPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so a given parent only supplies
        // layout parameters. Attaching happens separately below, and a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.zm_new_callin_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCallinPreviewBinding bind(@NonNull View rootView) {
        // Breaking out of the block means the view with the current id is missing.
        int id;
        // Lookups run in field order and stop at the first absent child, leaving id set to that
        // child's id. For example, if btnPreAudio is found but btnPreVideo is not, id is
        // R.id.btnPreVideo and the last four views are never searched. findChildViewById searches
        // below the root and never matches the root itself.
        missingId: {
            id = R.id.btnPreAudio;
            CheckedTextView btnPreAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnPreAudio == null) {
                break missingId;
            }

            id = R.id.btnPreVideo;
            CheckedTextView btnPreVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnPreVideo == null) {
                break missingId;
            }

            id = R.id.defaultAvatarView;
            AvatarView defaultAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (defaultAvatarView == null) {
                break missingId;
            }

            id = R.id.defaultPreView;
            LinearLayout defaultPreView = ViewBindings.findChildViewById(rootView, id);
            if (defaultPreView == null) {
                break missingId;
            }

            id = R.id.svPreview;
            SurfaceView svPreview = ViewBindings.findChildViewById(rootView, id);
            if (svPreview == null) {
                break missingId;
            }

            id = R.id.txtSvName;
            AppCompatTextView txtSvName = ViewBindings.findChildViewById(rootView, id);
            if (txtSvName == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; a root of any other type throws
            // ClassCastException here.
            return new NewCallinPreviewBinding((FrameLayout) rootView, btnPreAudio, btnPreVideo,
                    defaultAvatarView, defaultPreView, svPreview, txtSvName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
