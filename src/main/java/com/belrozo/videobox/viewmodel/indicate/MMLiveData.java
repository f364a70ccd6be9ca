package com.belrozo.videobox.viewmodel.indicate;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Map;

/**
 * Observable value holder that delivers each value version at most once to each active observer.
 * Methods marked main thread assert it and throw otherwise; postValue may be called from any
 * thread.
 */
public class MMLiveData<T> {

    /**
     * Version -1 means no value was ever set. The value constructor starts at 0, so a new observer
     * (lastVersion -1) receives that value as soon as it becomes active.
     */
    static final int START_VERSION = -1;
    /**
     * Sentinel that tells "no value" apart from a stored null, in both data and pendingData.
     */
    static final Object NOT_SET = new Object();

    private int version;

    final Object dataLock = new Object();

    private final SafeIterableMap<Observer<? super T>, ObserverWrapper> observers = new SafeIterableMap<>();

    int activeCount = 0;

    private boolean dispatchingActive;

    private volatile Object data;

    volatile Object pendingData = NOT_SET;

    private boolean dispatchingValue;

    private boolean dispatchInvalidated;

    private final Runnable postValueTask = new Runnable() {
        @Override
        public void run() {
            Object newValue;
            // Read and clear pendingData under the lock. A postValue that arrives after this point
            // sees NOT_SET and schedules a new task rather than being lost.
            synchronized (dataLock) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            setValue((T) newValue);
        }
    };

    public MMLiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    /**
     * Creates a LiveData with no value assigned to it.
     */
    public MMLiveData() {
        data = NOT_SET;
        version = START_VERSION;
    }

    /**
     * Delivery has three gates: the active flag, a fresh shouldBeActive check that may deactivate
     * the observer here, and the version. lastVersion is stored before onChanged, so a nested
     * dispatch does not deliver the same version twice.
     */
    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper observer) {
        if (!observer.active) {
            return;
        }
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false);
            return;
        }
        if (observer.lastVersion >= version) {
            return;
        }
        observer.lastVersion = version;
        observer.observer.onChanged((T) data);
    }

    /**
     * A call made during a running dispatch (for example setValue from onChanged) only marks it
     * invalid. The outer loop then restarts over all observers, so each one ends on the newest
     * value. With an initiator, only that observer is considered.
     */
    public void dispatchingValue(@Nullable ObserverWrapper initiator) {
        if (dispatchingValue) {
            dispatchInvalidated = true;
            return;
        }
        dispatchingValue = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Iterator<Map.Entry<Observer<? super T>, ObserverWrapper>> iterator =
                     observers.iteratorWithAdditions(); iterator.hasNext(); ) {
                    considerNotify(iterator.next().getValue());
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatchingValue = false;
    }

    @MainThread
    public void observe(@NonNull LifecycleOwner owner,
            @NonNull Observer<? super T> observer) {
        assertMainThread("observe");
        // An owner that is already destroyed gets no observer at all.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // ignore
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        // One wrapper per observer instance; adding it again with the same owner does nothing.
        ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException(
                    "Cannot add the same observer"
                            + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    /**
     * Adds the given observer to the observers list. This call is similar to
     * {@link MMLiveData#observe(LifecycleOwner, Observer)} with a LifecycleOwner, which
     * is always active. This means that the given observer will receive all events and will never
     * be automatically removed. You should manually call {@link #removeObserver2(Observer)} to stop
     * listening to this LiveData.
     * While LiveData has one of such observers, it will be considered
     * as active.
     * <p>
     * If the observer was already added with an owner to this LiveData, LiveData throws an
     * {@link IllegalArgumentException}.
     *
     * @param observer The observer that will receive the events
     */
    @MainThread
    public void observeForever(@NonNull Observer<? super T> observer) {
        assertMainThread("observeForever");
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
        if (existing instanceof LifecycleBoundObserver) {
            // An observer already bound to a lifecycle cannot also be added as always active.
            throw new IllegalArgumentException("Cannot add the same observer"
                    + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        // Activates at once, which delivers the current value if one has been set.
        wrapper.activeStateChanged(true);
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     * <p>
     * This method must be called from the main thread. If you need set a value from a background
     * thread, you can use {@link #postValue(Object)}
     *
     * @param value The new value
     */
    @MainThread
    public void setValue(T value) {
        assertMainThread("setValue");
        // The version grows on every call, even for an equal value, so active observers are
        // notified again.
        version++;
        data = value;
        dispatchingValue((ObserverWrapper) null);
    }

    /**
     * Removes all observers that are tied to the given {@link LifecycleOwner}.
     *
     * @param owner The {@code LifecycleOwner} scope for the observers to be removed.
     */
    @MainThread
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        assertMainThread("removeObservers");
        // SafeIterableMap allows entries to be removed during iteration, which removeObserver2
        // does here.
        for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : observers) {
            if (entry.getValue().isAttachedTo(owner)) {
                removeObserver2(entry.getKey());
            }
        }
    }

    /**
     * Returns the current version number. The version number is increased every time {@link #setValue(Object)}
     * is called with a new value.
     *
     * @return the current version number.
     */
    @SuppressWarnings("WeakerAccess")
    public int getVersion() {
        return version;
    }

    /**
     * Returns true if this LiveData has active observers.
     */
    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /**
     * Returns true if this LiveData has observers.
     */
    public boolean hasObservers() {
        return observers.size() > 0;
    }

    /**
     * Called when the number of active observers change to 1 from 0.
     * <p>
     * This callback can be used to know that this LiveData is being used thus should be kept
     * up to date.
     */
    public void onActive() {

    }

    /**
     * Called when the number of active observers change from 1 to 0.
     */
    public void onInactive() {

    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * <pre class="prettyprint">
     * liveData.postValue("a");
     * liveData.setValue("b");
     * </pre>
     * The value "b" would be set at first and later the main thread would override
     * the value with "a".
     * <p>
     * If you called this method multiple times before a main thread executed a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    public void postValue(T value) {
        boolean postTask;
        synchronized (dataLock) {
            // Only a post that finds no pending value schedules the task. Later posts only
            // overwrite pendingData, so intermediate values are never dispatched.
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (!postTask) {
            return;
        }
        ArchTaskExecutor.getInstance().postToMainThread(postValueTask);
    }

    /**
     * Returns the current value.
     * Note that calling this method on a background thread does not guarantee that the latest
     * value set will be received.
     *
     * @return the current value
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getValue2() {
        Object data = this.data;
        if (data != NOT_SET) {
            return (T) data;
        }
        return null;
    }

    /**
     * The delta is +1 or -1. Nested calls made from onActive or onInactive only adjust the count,
     * and this loop repeats until it stops changing. For example, 0 to 1 calls onActive; if
     * onActive removes the only observer, the count returns to 0 and the loop then calls
     * onInactive.
     */
    @MainThread
    public void changeActiveCount(int delta) {
        int previousActiveCount = activeCount;
        activeCount += delta;
        if (dispatchingActive) {
            return;
        }
        dispatchingActive = true;
        try {
            while (previousActiveCount != activeCount) {
                boolean needToCallActive = previousActiveCount == 0 && activeCount > 0;
                boolean needToCallInactive = previousActiveCount > 0 && activeCount == 0;
                previousActiveCount = activeCount;
                if (needToCallActive) {
                    onActive();
                } else if (needToCallInactive) {
                    onInactive();
                }
            }
        } finally {
            dispatchingActive = false;
        }
    }

    public static void assertMainThread(String methodName) {
        if (!ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
                    + " thread");
        }
    }

    /**
     * Removes the given observer from the observers list.
     *
     * @param observer The Observer to receive events.
     */
    @MainThread
    public void removeObserver2(@NonNull final Observer<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        // Detach from the lifecycle before deactivating, so no later lifecycle event can
        // reactivate the removed wrapper and throw off activeCount.
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    public class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {

        @NonNull
        final LifecycleOwner owner;

        public LifecycleBoundObserver(@NonNull LifecycleOwner owner,
                Observer<? super T> mObserver) {
            super(mObserver);
            this.owner = owner;
        }

        @Override
        public boolean shouldBeActive() {
            // Active from CREATED onward.
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
        }

        @Override
        public void onStateChanged(final @NonNull LifecycleOwner source,
                final @NonNull Lifecycle.Event event) {
            Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
            // A destroyed owner removes its own observer.
            if (currentState == Lifecycle.State.DESTROYED) {
                removeObserver2(observer);
                return;
            }
            Lifecycle.State prevState = null;
            // Re-read the state after each change, because dispatching to the observer can move
            // the lifecycle again. Repeat until the state is stable.
            while (prevState != currentState) {
                prevState = currentState;
                activeStateChanged(shouldBeActive());
                currentState = owner.getLifecycle().getCurrentState();
            }
        }

        @Override
        public boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        public void detachObserver() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    public abstract class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = START_VERSION;

        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        public boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detachObserver() {
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            // The count is updated before dispatch, so onActive has already run when the observer
            // receives its value.
            changeActiveCount(active ? 1 : -1);
            if (active) {
                dispatchingValue(this);
            }
        }
    }

    public class AlwaysActiveObserver extends ObserverWrapper {

        public AlwaysActiveObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        public boolean shouldBeActive() {
            return true;
        }
    }
}
