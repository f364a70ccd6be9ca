/*
 * Draws one render group on a GL thread and manages its lifetime. GL callbacks arrive on the
 * render thread. onSurfaceChanged hands its work back through the surface view, creating the key
 * render unit on the first call and then running any tasks that runWhenSurfaceReady queued before
 * the surface existed. release clears the key unit, queues a cleanup event on the GL thread and
 * blocks about CLEANUP_TIMEOUT_MS for it, then frees the group index. The released flag makes
 * later GL callbacks and runWhenSurfaceReady do nothing.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.video.VideoRenderer;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.GlRenderThread;
import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.zlt.zltmediacodec.ZLTHardwareDecodeManager;

public abstract class BaseVideoRenderer extends VideoRenderer {

    @NonNull
    private final ZmAbsRenderView surfaceView;

    @NonNull
    private final GlRenderThread renderThread;

    @Nullable
    private ZmBaseRenderUnit keyUnit;

    private static final String TAG = "ZmVideoRenderer";

    @NonNull
    private final LinkedList<Runnable> tasks = new LinkedList<>();

    @NonNull
    private final Object cleanUpLock = new Object();

    /**
     * True from the time the cleanup event is queued until CleanUpNydusResRunnable clears it. It
     * is volatile so that the checks outside cleanUpLock see the GL thread's write.
     */
    private volatile boolean waitForCleanUp = false;

    private volatile boolean surfaceReady = false;

    /**
     * Serves as both the limit for one wait and the total budget: once 100 ms have passed since
     * queuing, release stops waiting.
     */
    private static final long CLEANUP_TIMEOUT_MS = 100;

    private volatile boolean released = false;

    public BaseVideoRenderer(@NonNull ZmAbsRenderView surfaceView, @NonNull GlRenderThread renderThread, @NonNull Type type, int width) {
        super(renderThread.getGLView(), type, width);
        this.surfaceView = surfaceView;
        this.renderThread = renderThread;
    }

    @NonNull
    public abstract ZmBaseRenderUnit createRenderUnit(@NonNull ZmAbsRenderView surfaceView, int mGroupIndex, int glSurfaceViewW, int glSurfaceViewH);

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (released) {
            return;
        }
        // Only colour is cleared before drawing the group.
        gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);
        nativeGLRun(mGroupIndex);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int w, int h) {
        if (released) {
            return;
        }
        LogHelper.e(TAG, "onGLSurfaceChanged");
        // This runs on the render thread, so unit creation and the view callback are posted
        // through surfaceView; w and h are captured for that later run.
        surfaceView.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because release may run after this was posted but before it
                // executes.
                if (released) {
                    return;
                }
                // Set before doCachedTasks so that a cached task calling runWhenSurfaceReady runs
                // at once instead of adding to tasks while the list is being iterated.
                surfaceReady = true;
                if (keyUnit == null) {
                    // Example: a first size of 1080x1920 builds the unit with those sizes, and a
                    // later 1920x1080 only resizes it.
                    keyUnit = createRenderUnit(surfaceView, mGroupIndex, w, h);
                    keyUnit.setId("KeyRenderUnit");
                } else {
                    keyUnit.associatedSurfaceSizeChanged(w, h);
                }
                surfaceView.onGLViewSizeChanged(w, h);
                doCachedTasks();
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        if (released) {
            return;
        }
        ZLTHardwareDecodeManager.init(null);
        LogHelper.e(TAG, "onGLSurfaceCreated");
    }

    public boolean isSurfaceReady() {
        // Only reports the wrong thread; the flag is still returned.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("isSurfaceReady not in main thread");
        }
        return surfaceReady;
    }

    public void release() {
        LogHelper.e(TAG, "release");
        // Order: the key unit's resources are cleared, then the GL-side cleanup for this group
        // runs, and only then is the unit destroyed and its index freed.
        clearKeyVideoUnitRes();
        cleanUpNydusResOnGLThread2(mGroupIndex);
        destroyKeyUnit();
        stopRequestRender();
        // Frees the entry in usedIndexes; the Nydus-side entry is freed separately by
        // CleanUpNydusResRunnable on the GL thread.
        GroupIndexGenerator.releaseIndex(mGroupIndex);
        tasks.clear();
        released = true;
        surfaceReady = false;
        mGroupIndex = 0;
    }

    public void runWhenSurfaceReady(@Nullable Runnable task) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("isSurfaceReady not in main thread");
        }
        // Null tasks, and any task arriving after release, are dropped silently.
        if (task != null && !released) {
            if (surfaceReady) {
                task.run();
            } else {
                cacheTask(task);
            }
        }
    }

    public void clearCachedTasks() {
        LogHelper.e(TAG, "clearCachedTasks");
        tasks.clear();
    }

    private void cleanUpNydusResOnGLThread2(int groupIndex) {
        LogHelper.e(TAG, "cleanUpNydusResOnGLThread: groupIndex=" + groupIndex);
        // Double-checked under cleanUpLock so that a second call while a cleanup is pending
        // neither queues another event nor waits.
        if (!waitForCleanUp) {
            synchronized (cleanUpLock) {
                if (!waitForCleanUp) {
                    waitForCleanUp = true;
                    renderThread.queueEvent(new CleanUpNydusResRunnable(groupIndex, this));
                    long startTime = System.currentTimeMillis();
                    // The loop absorbs wakeups that leave the flag true. Notified at 30 ms, the
                    // flag is false and the loop ends. With no notify, the wait returns near 100
                    // ms and the elapsed check breaks, leaving the flag true until the GL event
                    // runs.
                    while (waitForCleanUp) {
                        // An interrupt is swallowed by the catch below, and the loop waits again.
                        try {
                            LogHelper.e(TAG, "cleanUpNydusResOnGLThread() waiting for clean up from the GLThread");
                            cleanUpLock.wait(CLEANUP_TIMEOUT_MS);
                            if (System.currentTimeMillis() - startTime >= CLEANUP_TIMEOUT_MS) {
                                LogHelper.e(TAG, "cleanUpNydusResOnGLThread() waiting for clean up timeout!");
                                break;
                            } else {
                                LogHelper.e(TAG, "cleanUpNydusResOnGLThread() woken up, mWaitForCleanUp==" + waitForCleanUp);
                            }
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                }
            }
        }
    }

    private void clearKeyVideoUnitRes() {
        LogHelper.e(TAG, "clearKeyVideoUnitRes: mKeyUnit=" + keyUnit);
        if (keyUnit != null) {
            keyUnit.clearRenderRes();
        }
    }

    private void destroyKeyUnit() {
        LogHelper.e(TAG, "destroyKeyVideoUnit: mKeyUnit=" + keyUnit);
        if (keyUnit != null) {
            keyUnit.release();
            keyUnit = null;
        }
    }

    private void cacheTask(Runnable task) {
        LogHelper.e(TAG, "cacheTask");
        tasks.add(task);
    }

    private void doCachedTasks() {
        LogHelper.e(TAG, "doCachedTasks, cache size = " + tasks.size());
        Iterator<Runnable> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        tasks.clear();
    }

    /**
     * Holds the renderer weakly so a pending event does not keep it alive. It captures groupIndex
     * because release resets mGroupIndex to 0 before this event may run.
     */
    public static class CleanUpNydusResRunnable implements Runnable {

        private int groupIndex;

        @NonNull
        private WeakReference<BaseVideoRenderer> rendererRef;

        public CleanUpNydusResRunnable(int groupIndex, @NonNull BaseVideoRenderer renderer) {
            this.groupIndex = groupIndex;
            this.rendererRef = new WeakReference<>(renderer);
            LogHelper.e(TAG, "CleanUpNydusResRunnable constructor: groupIndex=" + this.groupIndex);
        }

        @Override
        public void run() {
            LogHelper.e(TAG,
                    "CleanUpNydusResRunnable run: groupIndex=" + groupIndex + ", thread=" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + ")");
            BaseVideoRenderer renderer = rendererRef.get();
            if (renderer != null) {
                // Runs the group on the GL thread with the captured index, then frees the
                // Nydus-side index so GroupIndexGenerator no longer counts it as unreleased.
                renderer.nativeGLRun(groupIndex);
                GroupIndexGenerator.releaseNydusIndex(groupIndex);
                // Wakes release only if it is still waiting; after a timeout the flag is still
                // true and is cleared here.
                if (renderer.waitForCleanUp) {
                    synchronized (renderer.cleanUpLock) {
                        if (renderer.waitForCleanUp) {
                            LogHelper.e(TAG, "CleanUpNydusResRunnable(), mWaitForCleanUp==true, notify main thread to run!");
                            renderer.waitForCleanUp = false;
                            renderer.cleanUpLock.notifyAll();
                        }
                    }
                }
            }
        }
    }
}
