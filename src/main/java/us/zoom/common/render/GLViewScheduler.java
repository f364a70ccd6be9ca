/*
 * Drives GL render views at a fixed frame rate from a single background thread. Callers register
 * ScheduledUnit objects, each wrapping a view and a target fps. The thread walks the shared
 * copy-on-write set, asks each due view to render, then sleeps until the earliest next frame. When
 * the set is empty the thread blocks on lock until startScheduling2 adds the first unit and
 * notifies it. release interrupts the thread, clears the set and drops the singleton, so the next
 * getInstance builds a fresh scheduler with a new thread.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import us.zoom.common.render.views.GLRenderView;
import us.zoom.core.helper.LogHelper;

public class GLViewScheduler {
    private static final String LOG_TAG = "ZmGLViewScheduler";
    @Nullable
    private static GLViewScheduler instance = new GLViewScheduler();

    /**
     * Volatile so that once one thread releases the scheduler, start and stop calls on other
     * threads see it and return false.
     */
    private volatile boolean released = false;
    @NonNull
    private final ScheduleThread scheduleThread = new ScheduleThread();

    @NonNull
    private final CopyOnWriteArraySet<ScheduledUnit> units = new CopyOnWriteArraySet<>();

    /**
     * Monitor used only for the empty-set wait and the wake-up from the first add.
     */
    @NonNull
    private final Object lock = new Object();

    // 不要外部使用
    private GLViewScheduler() {
        scheduleThread.start();
    }

    @NonNull
    public static GLViewScheduler getInstance() {
        // After release nulls the field, the next call creates a new scheduler and so starts
        // another thread.
        if (instance == null) {
            instance = new GLViewScheduler();
        }
        return instance;
    }

    /**
     * Returns false when released, or when an equal unit (one wrapping the same view) is already
     * registered. Only the add that turns an empty set non-empty notifies, because only then can
     * the thread be waiting.
     */
    public boolean startScheduling2(@NonNull ScheduledUnit unit) {
        if (released) {
            return false;
        }
        boolean isEmpty = units.isEmpty();
        boolean result = units.add(unit);
        if (result) {
            LogHelper.info(LOG_TAG, "startScheduling() called with: unit = [" + unit + "]");
        }
        if (result && isEmpty) {
            // notifyAll is legal only while holding lock, which is the same monitor the thread
            // waits on.
            synchronized (lock) {
                LogHelper.info(LOG_TAG, "notify GLScheduleThread to run");
                lock.notifyAll();
            }
        }
        return result;
    }

    /**
     * Removal matches by view, so any ScheduledUnit wrapping the same view stops it. The thread
     * keeps running and goes back to waiting once the set is empty.
     */
    public boolean stopScheduling2(@NonNull ScheduledUnit unit) {
        if (released) {
            return false;
        }
        boolean result = units.remove(unit);
        if (result) {
            LogHelper.info(LOG_TAG, "stopScheduling() called with: unit = [" + unit + "]");
        }

        return result;
    }

    /**
     * Interrupt comes first so a waiting or sleeping thread wakes and exits. The units are then
     * cleared and the released flag set.
     */
    public void release() {
        scheduleThread.interrupt();
        units.clear();
        released = true;
        instance = null;
    }

    public class ScheduleThread extends Thread {
        private static final long MIN_SLEEP_MS = 10L;

        private ScheduleThread() {
        }

        /**
         * Renders each unit whose last render is more than one frame period old and returns the
         * milliseconds until the earliest next due time. Example at period 33: a unit last
         * rendered at 1000, checked at 1020, has age 20 and is not due, so its next time is 1020 +
         * 33 - 20 = 1033. Checked at 1040 instead, age 40 renders it and sets 1073. With no units
         * nextWakeTime stays -1, so the result is negative.
         */
        private long runDueUnits() {
            long nextWakeTime = -1L;
            for (Iterator<ScheduledUnit> iter = units.iterator(); iter.hasNext(); ) {
                // The time is read per unit because every render is followed by a 10 ms sleep,
                // which shifts the ages of later units.
                long now = System.currentTimeMillis();
                ScheduledUnit unit = iter.next();
                long framePeriodMs = unit.getFramePeriodMs();
                // A new unit has lastRenderTime 0, so its age is huge and it renders on its first
                // pass.
                long renderAgeMs = now - unit.getLastRenderTime();
                long nextTime;
                if (renderAgeMs > framePeriodMs) {
                    ScheduledUnit.tickUnit(unit, now);
                    nextTime = now + framePeriodMs;
                    if (isInterrupted()) {
                        LogHelper.info(LOG_TAG, "GLScheduleThread is interrupted(2)");
                        break;
                    }
                    try {
                        Thread.sleep(MIN_SLEEP_MS);
                    } catch (InterruptedException e) {
                        // Sleep clears the interrupt flag, so it is set again here for run to see
                        // and exit.
                        interrupt();
                        break;
                    } catch (Exception ignored) {
                    }
                } else {
                    nextTime = now + framePeriodMs - renderAgeMs;
                }
                if (nextWakeTime == -1L || nextTime < nextWakeTime) {
                    nextWakeTime = nextTime;
                }
            }
            long sleepMs = nextWakeTime - System.currentTimeMillis();

            return sleepMs;
        }


        /**
         * Must run while holding lock. Returns true only on interrupt, which makes run exit; a
         * normal wake-up or any other exception returns false so the loop checks again.
         */
        private boolean waitForUnit() {
            try {
                LogHelper.info(LOG_TAG, "GLScheduleThread is waiting");
                lock.wait();
                LogHelper.info(LOG_TAG, "GLScheduleThread is woken up");
                return false;
            } catch (InterruptedException e) {
                LogHelper.info(LOG_TAG, "waitForScheduleUnit(), InterruptedException catched");
                return true;
            } catch (Exception e) {
                LogHelper.info(LOG_TAG, "waitForScheduleUnit(), Exception catched, e=" + e);
                return false;
            }
        }

        @Override
        public void run() {
            LogHelper.info(LOG_TAG, "GLScheduleThread is running");
            setName("GLScheduleThread " + getId());
            do {
                if (units.isEmpty()) {
                    synchronized (lock) {
                        // Checked again under lock because an add may land between the first check
                        // and taking the monitor; its notify would then come before the wait and
                        // be lost.
                        if (units.isEmpty()) {
                            boolean shouldExit = waitForUnit();
                            if (shouldExit) {
                                LogHelper.info(LOG_TAG, "GLScheduleThread is interrupted");
                                break;
                            }
                        }
                    }
                }
                long sleepMs = runDueUnits();
                if (isInterrupted()) {
                    LogHelper.info(LOG_TAG, "GLScheduleThread is interrupted(1)");
                    break;
                }
                // A zero or negative wait, including the empty-set case, loops straight back; an
                // empty set then leads into the wait.
                if (sleepMs <= 0L) {
                    continue;
                }
                try {
                    Thread.sleep(sleepMs);
                } catch (InterruptedException e) {
                    // An interrupt during this sleep ends the thread.
                    break;
                } catch (Exception ignored) {
                }
            } while (true);
            LogHelper.info(LOG_TAG, "GLScheduleThread exits");

        }
    }

    /**
     * Per-view schedule state. lastRenderTime, frameCount and fpsWindowStart change through
     * tickUnit, which the schedule thread calls.
     */
    public static class ScheduledUnit {
        @NonNull
        private final GLRenderView renderView;
        @NonNull
        private final String unitName;
        private final float targetFps;
        private final long framePeriodMs;

        private long lastRenderTime;
        private long frameCount;
        private long fpsWindowStart;

        public ScheduledUnit(@NonNull GLRenderView glView, @NonNull String name, float fps) {
            this.renderView = glView;
            this.unitName = name;
            this.targetFps = fps;
            // Truncated to whole milliseconds: 30 fps gives 33 and 60 fps gives 16.
            this.framePeriodMs = (long) (1000.0f / fps);
        }


        public static void tickUnit(ScheduledUnit unit, long now) {
            unit.renderFrame(now);
        }

        private void renderFrame(long now) {
            lastRenderTime = now;
            renderView.requestRender();
            updateFpsStats(now);
        }

        public long getLastRenderTime() {
            return lastRenderTime;
        }

        public long getFramePeriodMs() {
            return framePeriodMs;
        }

        /**
         * Counts frames and, once the window passes 5000 ms, logs the average rate and starts a
         * new window. Example: 150 frames over 5010 ms logs about 29.9 fps. The first call only
         * opens the window.
         */
        private void updateFpsStats(long now) {
            frameCount++;
            if (fpsWindowStart == 0L) {
                fpsWindowStart = now;
            }
            long elapsed = now - fpsWindowStart;
            if (elapsed <= 5000L) {
                return;
            }
            printRealTimeFPS(now, elapsed);
            fpsWindowStart = now;
            frameCount = 0L;
        }

        private void printRealTimeFPS(long now, long elapsed) {
            LogHelper.info(LOG_TAG, "printRealTimeFPS() called, fps=" + ((float) frameCount * 1000.0f / elapsed) + ", unit=" + this.toString());
        }


        /**
         * Equality and hash use only the view, so the set holds at most one unit per view whatever
         * its name or fps.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ScheduledUnit that = (ScheduledUnit) o;
            return renderView.equals(that.renderView);
        }

        @Override
        public int hashCode() {
            return Objects.hash(renderView);
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("ScheduledUnit{");
            stringBuilder.append("mName=")
                    .append(unitName);
            stringBuilder.append(", mFPS=")
                    .append(targetFps);
            stringBuilder.append(", mSPF=")
                    .append(framePeriodMs);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
