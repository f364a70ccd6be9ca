package us.zoom.libtools.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One queue of UI tasks per tag (a dialog's tag, say). A sync queue runs a task at once on the
 * calling thread; otherwise tasks are posted to the main thread. A tracked task that could not do
 * its work (its executed flag still false) stays pending and is tried again by retry(), until
 * reset(tag) drops the queue with everything still pending.
 */
public final class TagTaskQueue {

    public interface Task {
        void run();
    }

    public abstract static class TrackedTask implements Task {
        /** Set by run() once the work was really done. */
        protected boolean executed;
        @Nullable
        private TagTaskQueue queue;

        public boolean isExecuted() {
            return executed;
        }

        /** Runs the task through the queue it was added to. */
        public void start() {
            if (queue != null) {
                queue.runTracked(this);
            }
        }
    }

    @NonNull
    private static final Map<String, TagTaskQueue> QUEUES = new HashMap<>();
    @NonNull
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @NonNull
    private final String tag;
    private final boolean sync;
    @NonNull
    private final List<TrackedTask> pending = new ArrayList<>();

    private TagTaskQueue(@NonNull String tag, boolean sync) {
        this.tag = tag;
        this.sync = sync;
    }

    /** The tag's queue, made on first use; null for an empty tag. */
    @Nullable
    public static synchronized TagTaskQueue obtain(@Nullable String tag, boolean sync) {
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        TagTaskQueue queue = QUEUES.get(tag);
        if (queue == null) {
            queue = new TagTaskQueue(tag, sync);
            QUEUES.put(tag, queue);
        }
        return queue;
    }

    /** Drops the tag's queue and the tasks still pending in it. */
    public static synchronized void reset(@Nullable String tag) {
        TagTaskQueue queue = tag == null ? null : QUEUES.remove(tag);
        if (queue != null) {
            synchronized (queue.pending) {
                queue.pending.clear();
            }
        }
    }

    /** Tries the tag's pending tracked tasks again. */
    public static void retry(@Nullable String tag) {
        TagTaskQueue queue;
        synchronized (TagTaskQueue.class) {
            queue = tag == null ? null : QUEUES.get(tag);
        }
        if (queue != null) {
            List<TrackedTask> tasks;
            synchronized (queue.pending) {
                tasks = new ArrayList<>(queue.pending);
            }
            for (TrackedTask task : tasks) {
                queue.runTracked(task);
            }
        }
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    public void addTask(@NonNull final Task task) {
        if (sync) {
            task.run();
        } else {
            MAIN.post(task::run);
        }
    }

    @NonNull
    public TrackedTask addTrackedTask(@NonNull TrackedTask task) {
        task.queue = this;
        synchronized (pending) {
            pending.add(task);
        }
        return task;
    }

    private void runTracked(@NonNull final TrackedTask task) {
        addTask(() -> {
            task.run();
            if (task.executed) {
                synchronized (pending) {
                    pending.remove(task);
                }
            }
        });
    }
}
