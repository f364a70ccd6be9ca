/*
 * Binds the zm_new_joinflow_waiting_room_video layout into one object: a LinearLayout root plus
 * twelve typed views, including four Guideline views, a ConstraintLayout panel, two
 * ZMCommonTextView labels, a progress bar, a reload Button and an ExoPlayer PlayerView. inflate
 * builds the tree and hands it to bind. bind resolves each ID in declaration order and constructs
 * the object only when all twelve are present; otherwise it throws NullPointerException with the
 * name of the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class WaitingRoomVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnReloadVideo;
    /**
     * The four Guideline fields are required like visible views. A Guideline only serves as a
     * ConstraintLayout anchor, yet bind still fails if any of these IDs is removed from the
     * layout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineLow;
    @NonNull
    public final ImageView imgTitleIcon;
    @NonNull
    public final ImageView layourDivider;
    /**
     * The only ConstraintLayout reference; the root itself is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout panelDescriptionView;
    @NonNull
    public final ProgressBar pbLoadingVidoe;
    @NonNull
    public final ZMCommonTextView tvVidoeStatus;
    @NonNull
    public final ZMCommonTextView txtDescription;
    /**
     * Bound from R.id.video_view, whose snake_case name differs from the field name. bind attaches
     * no player to it, so any playback setup happens elsewhere, through this reference.
     */
    @NonNull
    public final PlayerView videoView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same instance as getRoot, typed as LinearLayout; the cast in bind guarantees
     * that type.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Private, so only bind creates instances. Five parameters are Guideline or ImageView pairs of
     * the same type, so swapping them in the call from bind would compile and bind the wrong
     * views.
     */
    private WaitingRoomVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnReloadVideo, @NonNull Guideline guideline, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLow, @NonNull ImageView imgTitleIcon, @NonNull ImageView layourDivider, @NonNull ConstraintLayout panelDescriptionView, @NonNull ProgressBar pbLoadingVidoe, @NonNull ZMCommonTextView tvVidoeStatus, @NonNull ZMCommonTextView txtDescription, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.btnReloadVideo = btnReloadVideo;
        this.guideline = guideline;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLow = guidelineLow;
        this.imgTitleIcon = imgTitleIcon;
        this.layourDivider = layourDivider;
        this.panelDescriptionView = panelDescriptionView;
        this.pbLoadingVidoe = pbLoadingVidoe;
        this.tvVidoeStatus = tvVidoeStatus;
        this.txtDescription = txtDescription;
        this.videoView = videoView;
    }

    @NonNull
    public static WaitingRoomVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and, when attachToParent is true, adds the root with addView,
     * which needs a non-null parent. A null parent also means the root's layout_ attributes
     * produce no LayoutParams.
     */
    @NonNull
    public static WaitingRoomVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_new_joinflow_waiting_room_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitingRoomVideoBinding bind(@NonNull View rootView) {
        // id is reassigned before every search so the exception names the first gap. For example,
        // a layout lacking only guidelineCenter fails with that name and leaves the remaining
        // eight IDs unsearched.
        int id = R.id.btnReloadVideo;
        Button btnReloadVideo = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnReloadVideo != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.guidelineBottom;
                Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineBottom != null) {
                    id = R.id.guidelineCenter;
                    Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineCenter != null) {
                        id = R.id.guidelineLow;
                        Guideline guidelineLow = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineLow != null) {
                            id = R.id.imgTitleIcon;
                            ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgTitleIcon != null) {
                                id = R.id.layourDivider;
                                ImageView layourDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (layourDivider != null) {
                                    id = R.id.panelDescriptionView;
                                    ConstraintLayout panelDescriptionView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelDescriptionView != null) {
                                        id = R.id.pbLoadingVidoe;
                                        ProgressBar pbLoadingVidoe = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (pbLoadingVidoe != null) {
                                            id = R.id.tvVidoeStatus;
                                            ZMCommonTextView tvVidoeStatus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvVidoeStatus != null) {
                                                id = R.id.txtDescription;
                                                ZMCommonTextView txtDescription = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtDescription != null) {
                                                    // The only lookup here whose R.id name is
                                                    // snake_case; the cast requires an ExoPlayer
                                                    // PlayerView or a subclass.
                                                    id = R.id.video_view;
                                                    PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (videoView != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // twelve children were found, so a wrong root type
                                                        // shows up as ClassCastException, not the
                                                        // missing-view message.
                                                        return new WaitingRoomVideoBinding((LinearLayout)rootView, btnReloadVideo, guideline, guidelineBottom, guidelineCenter, guidelineLow, imgTitleIcon, layourDivider, panelDescriptionView, pbLoadingVidoe, tvVidoeStatus, txtDescription, videoView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the last attempted id to its resource name. getResourceName throws
        // Resources.NotFoundException if that ID is not defined in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
