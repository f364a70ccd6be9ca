/*
 * The task is wrapped so that it drops its lifecycle observer when it runs, while the observer
 * drops the pending post on ON_DESTROY; whichever comes first undoes the other.
 */
package us.zoom.libtools.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Posts work to the main thread bound to a lifecycle owner: the work is dropped if the owner is destroyed
 * before it runs.
 */
public final class UiThreadHelper {

    private UiThreadHelper() {
    }

    public static void postDelayed(@NonNull LifecycleOwner owner, long delayMillis, @NonNull Runnable task) {
        // A one-element array lets both lambdas reach the observer before it is assigned.
        final LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
        final Runnable wrapped = () -> {
            owner.getLifecycle().removeObserver(observer[0]);
            task.run();
        };
        observer[0] = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                MainThreadRunner.getHandler().removeCallbacks(wrapped);
                source.getLifecycle().removeObserver(observer[0]);
            }
        };
        // addObserver must run on the main thread, so from another thread, registration and the
        // start of the delay wait for a later main-loop turn.
        MainThreadRunner.run(() -> {
            // An owner that is already destroyed sends no further ON_DESTROY, so nothing is
            // registered and the task is dropped.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            owner.getLifecycle().addObserver(observer[0]);
            MainThreadRunner.postDelayed(delayMillis, wrapped);
        });
    }
}
