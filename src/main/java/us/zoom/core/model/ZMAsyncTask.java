/*
 * Runs doInBackground on one static cached thread pool shared by all tasks and posts the finishing
 * callback to the main looper. execute sets status to RUNNING, calls onPreExecute on the calling
 * thread and submits the work; a fresh claim flag per run decides whether the worker or cancel
 * finishes that run, so at most one of onPostExecute and onCancelled runs. Status returns to
 * FINISHED only inside the posted main-thread callback.
 */
package us.zoom.core.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A background task in AsyncTask's shape: doInBackground runs on a shared worker pool, and
 * onPreExecute, onPostExecute and onCancelled on the main thread. A finished task may be executed
 * again (callers retry with execute()); one still running may not.
 */
public abstract class ZMAsyncTask<Params, Progress, Result> {

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    @NonNull
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    @NonNull
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Volatile because execute and cancel write these on one thread while the worker and the
     * main-thread callback read them on others.
     */
    @NonNull
    private volatile Status status = Status.PENDING;
    private volatile boolean cancelled;
    @Nullable
    private Future<?> future;
    @Nullable
    private AtomicBoolean started;

    @Nullable
    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(@Nullable Result result) {
    }

    protected void onCancelled(@Nullable Result result) {
    }

    @NonNull
    public final Status getStatus() {
        return status;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Marks the task cancelled (onCancelled runs instead of onPostExecute) and, with
     * mayInterruptIfRunning, interrupts the worker. False when it had already finished.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Once FINISHED nothing changes; before any execute only the flag is set, and the next
        // execute clears it again.
        if (status == Status.FINISHED) {
            return false;
        }
        cancelled = true;
        Future<?> f = future;
        if (f != null) {
            f.cancel(mayInterruptIfRunning);
        }
        AtomicBoolean s = started;
        // If cancel wins the claim, the worker has not started and will return at once, so cancel
        // itself finishes the run with onCancelled(null); if the worker won, it sees the flag and
        // calls onCancelled with its own result.
        if (s != null && s.compareAndSet(false, true)) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    status = Status.FINISHED;
                    onCancelled(null);
                }
            });
        }
        return true;
    }

    @SafeVarargs
    @NonNull
    public final ZMAsyncTask<Params, Progress, Result> execute(final Params... params) {
        // Only a running task is refused; PENDING and FINISHED tasks may start, and cancelled is
        // reset for the new run.
        if (status == Status.RUNNING) {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }
        status = Status.RUNNING;
        cancelled = false;
        onPreExecute();
        final AtomicBoolean claim = new AtomicBoolean();
        started = claim;
        future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                if (!claim.compareAndSet(false, true)) {
                    return;
                }
                Result result = null;
                Throwable error = null;
                try {
                    // A cancel that lands after the claim but before this check skips the work,
                    // and onCancelled then gets null.
                    if (!cancelled) {
                        result = doInBackground(params);
                    }
                } catch (Throwable t) {
                    error = t;
                } finally {
                    final Result r = result;
                    final Throwable e = error;
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            status = Status.FINISHED;
                            if (cancelled) {
                                onCancelled(r);
                            } else if (e != null) {
                                // A failure in doInBackground is rethrown on the main thread,
                                // wrapped, and neither callback runs.
                                throw new RuntimeException("An error occurred while executing doInBackground()", e);
                            } else {
                                onPostExecute(r);
                            }
                        }
                    });
                }
            }
        });
        return this;
    }
}
