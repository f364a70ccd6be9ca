/*
 * Base view for one render group: init builds a GLSurfaceView with a BaseVideoRenderer under a
 * fresh group index, and onGLViewSizeChanged receives surface sizes. The first size creates the
 * units and moves Idle to Ready; startRunning waits for the surface and moves Ready to Running;
 * stopRunning returns to Ready; release has the subclass release its units, releases the renderer
 * and ends in Released, which no method of this class leaves. Subclasses supply the key unit and
 * each unit step, and status listeners hear every actual change.
 */
package us.zoom.common.render.views;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.render.BaseVideoRenderer;
import us.zoom.common.render.GroupIndexGenerator;
import us.zoom.common.render.RenderStatus;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;

/**
 * A GL view of one render group with its units. Status goes Idle (before the surface has a size),
 * Ready, Running, and Released; the units are made once the surface has a size.
 */
public abstract class ZmAbsRenderView extends FrameLayout {
    private static final String TAG = "ZmAbsRenderView";

    public interface OnRenderStatusChangedListener {
        void onRenderStatusChanged(@NonNull RenderStatus oldStatus, @NonNull RenderStatus newStatus);
    }

    /**
     * Null until init; init returns at once when it is set, so each view builds one GL surface and
     * renderer.
     */
    @Nullable
    protected GLSurfaceView mGLView;
    @Nullable
    protected BaseVideoRenderer mRenderer;
    protected int mGroupIndex = 0;
    @NonNull
    protected RenderUnitArea mGLViewArea = new RenderUnitArea(0, 0, 0, 0);
    @NonNull
    private RenderStatus mStatus = RenderStatus.Idle;
    @NonNull
    private final List<OnRenderStatusChangedListener> mStatusListeners = new ArrayList<>();
    /**
     * Read by the outline provider each time the outline is computed; the two-radius form
     * overwrites it per orientation.
     */
    protected float mRoundRadius = 0f;

    public ZmAbsRenderView(@NonNull Context context) {
        this(context, null);
    }

    public ZmAbsRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAbsRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(@NonNull Context context, @NonNull VideoRenderer.Type type, boolean transparent) {
        init(context, type, transparent, false);
    }

    /**
     * Makes the GL view and its renderer. transparent gives the surface an alpha channel; onTop
     * puts it over other media surfaces.
     */
    public void init(@NonNull Context context, @NonNull VideoRenderer.Type type, boolean transparent, boolean onTop) {
        if (mGLView != null) {
            return;
        }
        // Every init takes a new global group index, which the renderer and the key unit share.
        mGroupIndex = GroupIndexGenerator.getGlobalUniqueIndex();
        GLSurfaceView glView = new GLSurfaceView(context);
        glView.setEGLContextClientVersion(2);
        if (transparent) {
            // RGBA at 8 bits each, a 16-bit depth buffer and no stencil, with a translucent
            // holder, so content behind shows where the GL output is transparent.
            glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        if (onTop) {
            // Puts the surface above other media surfaces in the window's Z order.
            glView.setZOrderMediaOverlay(true);
        }
        mRenderer = new BaseVideoRenderer(this, new GlRenderThread(glView), type, mGroupIndex) {
            @NonNull
            @Override
            public ZmBaseRenderUnit createRenderUnit(@NonNull ZmAbsRenderView surfaceView, int groupIndex, int glSurfaceViewW, int glSurfaceViewH) {
                // The subclass supplies the key unit, which is inited over the whole surface: a
                // 1080x720 surface gives area (0, 0, 1080, 720). As a key unit it gets no cover,
                // and init's result is not checked, so the unit is returned even without a handle.
                ZmBaseRenderUnit unit = onGetKeyUnit(groupIndex, glSurfaceViewW, glSurfaceViewH);
                unit.init(surfaceView, new RenderUnitArea(0, 0, glSurfaceViewW, glSurfaceViewH), groupIndex, glSurfaceViewW, glSurfaceViewH);
                return unit;
            }
        };
        // The EGL version and config calls above must come before setRenderer, which starts the GL
        // thread.
        glView.setRenderer(mRenderer);
        mGLView = glView;
        addView(glView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRenderer.startRequestRender();
        LogHelper.log(TAG, "init, type=" + type + ", groupIndex=" + mGroupIndex);
    }

    /** Called on the main thread by the renderer when the surface gets its (new) size. */
    public void onGLViewSizeChanged(int width, int height) {
        mGLViewArea = new RenderUnitArea(0, 0, width, height);
        // Only the first size while Idle creates the units and moves to Ready; every later size,
        // even while Running or after release, only updates them.
        if (mStatus == RenderStatus.Idle) {
            onCreateDrawingUnits(width, height);
            setStatus(RenderStatus.Ready);
        } else {
            onGLSurfaceSizeChanged(width, height);
        }
    }

    public void onGLSurfaceSizeChanged(int width, int height) {
        onUpdateDrawingUnits(width, height);
    }

    /** Runs the task now if the surface is ready, else once it is. */
    public void runWhenRendererReady(@NonNull Runnable task) {
        // Before init there is no renderer, and the task is not run.
        if (mRenderer != null) {
            mRenderer.runWhenSurfaceReady(task);
        }
    }

    public void startRunning() {
        runWhenRendererReady(() -> {
            // The status is read when the task runs, so if the view was released or is already
            // running by then, nothing happens.
            if (mStatus == RenderStatus.Ready) {
                onRunDrawingUnits();
                setStatus(RenderStatus.Running);
            }
        });
    }

    public void stopRunning() {
        stopRunning(true);
    }

    public void stopRunning(boolean clearRender) {
        // Idle and Released return at once; from Ready or Running the view ends in Ready, and the
        // subclass stops its units in both cases.
        if (mStatus != RenderStatus.Ready && mStatus != RenderStatus.Running) {
            return;
        }
        // Listeners hear of the stop before the units stop.
        setStatus(RenderStatus.Ready);
        onStopDrawingUnits(clearRender);
    }

    @NonNull
    public RenderUnitArea getGLViewArea() {
        return mGLViewArea;
    }

    public boolean isRunning() {
        return mStatus == RenderStatus.Running;
    }

    @NonNull
    public RenderStatus getRenderStatus() {
        return mStatus;
    }

    protected void setStatus(@NonNull RenderStatus status) {
        RenderStatus old = mStatus;
        if (old == status) {
            return;
        }
        mStatus = status;
        // Listeners are called on a copy, so one may add or remove listeners from its callback.
        for (OnRenderStatusChangedListener listener : new ArrayList<>(mStatusListeners)) {
            listener.onRenderStatusChanged(old, status);
        }
    }

    public void addOnRenderStatusChangedListener(@NonNull OnRenderStatusChangedListener listener) {
        mStatusListeners.add(listener);
    }

    public void removeOnRenderStatusChangedListener(@NonNull OnRenderStatusChangedListener listener) {
        mStatusListeners.remove(listener);
    }

    /** Clips the view to rounded corners of the given radius in pixels. */
    public void setRoundRadius(float radius) {
        mRoundRadius = radius;
        // A positive radius installs a provider that reads mRoundRadius at outline time; zero or
        // less only turns clipping off.
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundRadius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
    }

    /**
     * Clips the view to rounded corners whose radius in pixels follows the orientation: the first
     * value in portrait, the second in landscape.
     */
    public void setRoundRadius(int portraitRadius, int landscapeRadius) {
        // Only both radii at zero or below turn clipping off; portrait 24 with landscape 0 keeps
        // clipping on with a zero radius in landscape.
        if (portraitRadius <= 0 && landscapeRadius <= 0) {
            setRoundRadius(0f);
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                boolean landscape = view.getResources().getConfiguration().orientation
                        == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
                mRoundRadius = landscape ? landscapeRadius : portraitRadius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundRadius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * Follows the owner: the GL view pauses and resumes with it, subclasses hear every event, and
     * everything is released when the owner is destroyed.
     */
    public void bindLifecycle(@NonNull LifecycleOwner owner) {
        // The subclass hook runs first for every event, then the GL view is paused or resumed, and
        // destroy releases the whole view.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            onLifecycleOwnerStatusChanged(source, event);
            if (event == Lifecycle.Event.ON_RESUME && mGLView != null) {
                mGLView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE && mGLView != null) {
                mGLView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        });
    }

    public void release() {
        if (mStatus == RenderStatus.Released) {
            return;
        }
        // When Ready or Running, units stop with their render cleared before they are released,
        // and the renderer goes last.
        stopRunning(true);
        onReleaseDrawingUnits();
        if (mRenderer != null) {
            mRenderer.release();
        }
        // Released is set after everything is freed, so listeners hear of it last; from Idle this
        // goes straight to Released.
        setStatus(RenderStatus.Released);
    }

    protected void onLifecycleOwnerStatusChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
    }

    /**
     * Returns the key unit uninitialized; the renderer's createRenderUnit inits it.
     */
    @NonNull
    protected abstract ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height);

    /**
     * This class calls it only on the first surface size while Idle.
     */
    protected abstract void onCreateDrawingUnits(int glViewWidth, int glViewHeight);

    protected abstract void onUpdateDrawingUnits(int glViewWidth, int glViewHeight);

    protected abstract void onRunDrawingUnits();

    protected abstract void onStopDrawingUnits(boolean clearRender);

    protected abstract void onReleaseDrawingUnits();
}
