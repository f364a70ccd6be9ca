package com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.proxy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.view.PresentModeAnnotationView;
import com.belrozo.videobox.conference.ui.view.share.ShareAnnotationHandle;

/**
 * Puts the annotation panel (PresentModeAnnotationView) on a share view and keeps the annotation
 * handle of its container. attach adds the panel (hidden until prepare), start shows it; release
 * shuts the handle down and takes the panel off again.
 */
public class PresentModeAnnotationProxy {
    @Nullable
    private ViewGroup host;
    @Nullable
    private PresentModeAnnotationView annotationView;
    @Nullable
    private ShareAnnotationHandle annotationHandle;

    public void attach(@NonNull ViewGroup host, @NonNull Context context) {
        this.host = host;
        annotationView = new PresentModeAnnotationView(this, context);
        annotationView.setVisibility(ViewGroup.GONE);
        host.addView(annotationView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Called by the panel with its inner container once inflated. */
    public void attachAnnotationContainer(@Nullable FrameLayout container, @NonNull Context context) {
        annotationHandle = container == null ? null : new ShareAnnotationHandle(container);
    }

    @Nullable
    public ShareAnnotationHandle getAnnotationHandle() {
        return annotationHandle;
    }

    public void prepare() {
        if (annotationView != null) {
            annotationView.setVisibility(ViewGroup.INVISIBLE);
        }
    }

    public void start() {
        if (annotationView != null) {
            annotationView.setVisibility(ViewGroup.VISIBLE);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed && annotationHandle != null) {
            annotationHandle.onLayoutChanged();
        }
    }

    public void release() {
        if (annotationHandle != null) {
            annotationHandle.onAnnotateShutDown();
            annotationHandle = null;
        }
        PresentModeAnnotationView view = annotationView;
        annotationView = null;
        if (host != null && view != null) {
            host.removeView(view);
        }
        host = null;
    }
}
