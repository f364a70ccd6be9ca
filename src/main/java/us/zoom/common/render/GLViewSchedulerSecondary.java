/*
 * Same fixed-rate scheduler pattern for SecondaryGLRenderView instances, with its own singleton,
 * thread, unit set and lock. Units register through startScheduling3 and leave through
 * stopScheduling3. The thread renders each unit whose frame period has passed and sleeps until the
 * nearest next frame. It blocks on lock while no units are registered. release interrupts the
 * thread, empties the set and clears the singleton so that getInstance later builds a new one.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import us.zoom.common.render.views.SecondaryGLRenderView;
import us.zoom.core.helper.LogHelper;

public class GLViewSchedulerSecondary {
    private static final String LOG_TAG = "ZmGLViewScheduler";
    @Nullable
    private static GLViewSchedulerSecondary instance = new GLViewSchedulerSecondary();

    /**
     * Volatile so a release seen by one thread turns later start and stop calls on any thread into
     * no-ops returning false.
     */
    private volatile boolean released = false;
    @NonNull
    private final ScheduleThread scheduleThread = new ScheduleThread();

    @NonNull
    private final CopyOnWriteArraySet<ScheduledUnit> units = new CopyOnWriteArraySet<>();

    @NonNull
    private final Object lock = new Object();

    // 不要外部使用
    private GLViewSchedulerSecondary() {
        scheduleThread.start();
    }

    @NonNull
    public static GLViewSchedulerSecondary getInstance() {
        // Once release has cleared the field, this call makes a new scheduler and a new thread.
        if (instance == null) {
            instance = new GLViewSchedulerSecondary();
        }
        return instance;
    }

    /**
     * Returns false if released or if a unit for the same view is already present. The thread is
     * woken only on the empty-to-non-empty transition, the one case where it can be blocked in
     * wait.
     */
    public boolean startScheduling3(@NonNull ScheduledUnit unit) {
        if (released) {
            return false;
        }
        boolean isEmpty = units.isEmpty();
        boolean result = units.add(unit);
        if (result) {
            LogHelper.info(LOG_TAG, "startScheduling() called with: unit = [" + unit + "]");
        }
        if (result && isEmpty) {
            // The notify is made while holding lock, as the monitor rules require, and on the same
            // object the thread waits on.
            synchronized (lock) {
                LogHelper.info(LOG_TAG, "notify GLScheduleThread to run");
                lock.notifyAll();
            }
        }
        return result;
    }

    /**
     * Any unit wrapping the same view matches and is removed. The thread stays alive and waits
     * again when nothing is left.
     */
    public boolean stopScheduling3(@NonNull ScheduledUnit unit) {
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
     * Interrupting before clearing ensures a thread blocked in wait or sleep wakes and leaves its
     * loop.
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
         * Renders units whose age exceeds their period and returns the time until the soonest next
         * frame. Example at period 16: a unit rendered at 2000 and checked at 2010 has age 10, so
         * its next time is 2010 + 16 - 10 = 2016. At 2020 its age is 20, so it renders and sets
         * 2036. An empty set leaves -1 and yields a negative result.
         */
        private long runDueUnits() {
            long nextWakeTime = -1L;
            for (Iterator<ScheduledUnit> iter = units.iterator(); iter.hasNext(); ) {
                // Read per unit since the 10 ms pause after each render moves the clock for the
                // units that follow.
                long now = System.currentTimeMillis();
                ScheduledUnit unit = iter.next();
                long framePeriodMs = unit.getFramePeriodMs();
                // A fresh unit's lastRenderTime is 0, so it is due at once.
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
                        // Puts back the interrupt flag that sleep cleared, so run's next check
                        // ends the thread.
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
         * Called inside synchronized (lock), as wait requires. Only an interrupt returns true and
         * stops the thread; any other wake-up returns false.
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
                        // The second check under lock catches an add that happened just before the
                        // monitor was taken, whose notify would otherwise be missed.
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
                // Non-positive waits, such as the -1 empty case, go straight back to the top,
                // where an empty set blocks.
                if (sleepMs <= 0L) {
                    continue;
                }
                try {
                    Thread.sleep(sleepMs);
                } catch (InterruptedException e) {
                    // Interruption while sleeping stops the thread.
                    break;
                } catch (Exception ignored) {
                }
            } while (true);
            LogHelper.info(LOG_TAG, "GLScheduleThread exits");

        }
    }

    /**
     * Schedule state for one secondary view; tickUnit updates its render time and frame
     * statistics.
     */
    public static class ScheduledUnit {
        @NonNull
        private final SecondaryGLRenderView renderView;
        @NonNull
        private final String unitName;
        private final float targetFps;
        private final long framePeriodMs;

        private long lastRenderTime;
        private long frameCount;
        private long fpsWindowStart;

        public ScheduledUnit(@NonNull SecondaryGLRenderView glView, @NonNull String name, float fps) {
            this.renderView = glView;
            this.unitName = name;
            this.targetFps = fps;
            // Whole milliseconds after truncation, for example 24 fps gives 41.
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
         * Logs the measured rate each time the window exceeds 5000 ms, then resets. Example: 120
         * frames over 5005 ms logs about 24.0 fps. The first call only records the window start.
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
         * Identity is the view alone, so name and fps do not make two units distinct.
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
