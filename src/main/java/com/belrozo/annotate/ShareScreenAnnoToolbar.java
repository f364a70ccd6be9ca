package com.belrozo.annotate;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.databinding.ShareToolbarBinding;

/**
 * The floating toolbar shown over other apps while my screen is shared: a stop-share button and
 * an annotate button that opens the annotation tools. It lives in its own overlay window, added by
 * showToolbar and removed by destroy.
 */
public class ShareScreenAnnoToolbar {

    private static final String TAG = "ShareScreenAnnoToolbar";

    /** What the toolbar reports to its owner. */
    public interface Listener {
        /** Annotation started, stopped, or its tools were shown or hidden. */
        void onAnnoStatusChanged();

        void onClickStopShare();
    }

    @NonNull
    private final Listener listener;

    @NonNull
    private final Context context;

    @NonNull
    private ShareToolbarBinding binding;

    @Nullable
    private WindowManager.LayoutParams layoutParams;

    private boolean attached = false;

    private boolean annotationStart = false;

    private boolean annoToolbarVisible = false;

    public ShareScreenAnnoToolbar(@NonNull Listener listener) {
        this.listener = listener;
        this.context = ZmBaseApplication.getInstance();
        this.binding = inflate();
    }

    @NonNull
    private ShareToolbarBinding inflate() {
        ShareToolbarBinding b = ShareToolbarBinding.inflate(LayoutInflater.from(context));
        b.btnStopShare.setOnClickListener(v -> listener.onClickStopShare());
        b.btnAnnotation.setOnClickListener(v -> {
            setAnnoToolbarVisible(!annoToolbarVisible);
            listener.onAnnoStatusChanged();
        });
        b.toolBar.setVisibility(annoToolbarVisible ? View.VISIBLE : View.GONE);
        return b;
    }

    @NonNull
    private WindowManager.LayoutParams createLayoutParams() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    @Nullable
    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void showToolbar() {
        WindowManager wm = windowManager();
        if (wm == null) {
            return;
        }
        if (!attached) {
            layoutParams = createLayoutParams();
            try {
                wm.addView(binding.getRoot(), layoutParams);
                attached = true;
            } catch (Exception e) {
                // No permission to draw over other apps: the share goes on without the toolbar.
                LogHelper.error(TAG, "[showToolbar] " + e);
                return;
            }
        }
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /** Shows or hides the annotation tools (pen, shapes, undo...) under the toolbar's buttons. */
    public void setAnnoToolbarVisible(boolean visible) {
        annoToolbarVisible = visible;
        binding.toolBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.btnAnnotation.setSelected(visible);
        updateLayoutparameter();
    }

    public void onAnnotateStartedUp(@NonNull AnnotationStartedEvent event) {
        annotationStart = event.isAnnotateOn();
        setAnnoToolbarVisible(annotationStart);
        listener.onAnnoStatusChanged();
    }

    public void onAnnotateShutDown() {
        annotationStart = false;
        setAnnoToolbarVisible(false);
        listener.onAnnoStatusChanged();
    }

    public boolean isAnnotationStart() {
        return annotationStart;
    }

    /** The texts follow the new locale: the toolbar is inflated again in place, keeping its state. */
    public void onLocaleChange(@NonNull Configuration config) {
        boolean wasAttached = attached;
        View oldRoot = binding.getRoot();
        WindowManager wm = windowManager();
        if (wasAttached && wm != null) {
            wm.removeView(oldRoot);
            attached = false;
        }
        binding = inflate();
        setAnnoToolbarVisible(annoToolbarVisible);
        if (wasAttached) {
            showToolbar();
        }
    }

    public void onRotated() {
        updateLayoutparameter();
    }

    /** Keeps the toolbar inside the screen after its size or the screen's orientation changed. */
    public void updateLayoutparameter() {
        WindowManager wm = windowManager();
        WindowManager.LayoutParams params = layoutParams;
        if (!attached || wm == null || params == null) {
            return;
        }
        View root = binding.getRoot();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        params.x = Math.max(0, Math.min(params.x, screenWidth - root.getWidth()));
        params.y = Math.max(0, Math.min(params.y, screenHeight - root.getHeight()));
        wm.updateViewLayout(root, params);
    }

    public void destroy() {
        WindowManager wm = windowManager();
        if (attached && wm != null) {
            wm.removeView(binding.getRoot());
        }
        attached = false;
        annotationStart = false;
    }
}
