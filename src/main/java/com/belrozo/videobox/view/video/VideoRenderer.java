/*
 * Base GL renderer for one render group. It holds the GLSurfaceView it drives, the kind of view it
 * serves and a group index, lets native code draw a group through nativeGLRun, and switches the
 * view between continuous and on-demand redraw.
 */
package com.belrozo.videobox.view.video;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

/**
 * GL renderer of one render group: the native engine draws the group on each frame.
 */
public abstract class VideoRenderer implements GLSurfaceView.Renderer {

    @NonNull
    protected final GLSurfaceView mGLView;

    @NonNull
    protected final Type mType;

    /**
     * Not final, unlike the other fields, so subclasses may reassign the group they render.
     */
    protected int mGroupIndex;

    public VideoRenderer(@NonNull GLSurfaceView glView, @NonNull Type type, int groupIndex) {
        mGLView = glView;
        mType = type;
        mGroupIndex = groupIndex;
    }

    /** Draws the group's units; called on the GL thread. */
    public native void nativeGLRun(int groupIndex);

    public int getGroupIndex() {
        return mGroupIndex;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    public void startRequestRender() {
        // Continuous mode redraws every frame; stopRequestRender returns to redrawing only when a
        // render is requested.
        mGLView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public void stopRequestRender() {
        mGLView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public enum Type {
        BaseVideo,
        BaseShare,
        BaseThumbnail,
        GalleryVideo,
        StripeVideo,
        SpotlightGallery,
        SignLanguageGalleryVideo,
        GalleryThumbnail,
        ShareThumbnail,
        SpeakerThumbnail,
        Immerse,
        VEPreview,
        CameraPreview,
        JoinPreview,
        JoinPreviewLipsync,
        JBHPreview,
        JBHPreviewLipsync,
        ZClipsRecordingVideo,
        StartPreview,
        ShareCamera,
        VideoMenu,
        PSLVideo,
        CreateAvatar,
        MultiTaskThumbnail,
        PresentModeViewer
    }
}
