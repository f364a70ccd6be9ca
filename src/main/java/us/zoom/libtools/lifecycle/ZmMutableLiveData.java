package us.zoom.libtools.lifecycle;

import android.os.SystemClock;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.AnnotateLogger;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * 保持原有setValue、 postValue 语义，数据不丢失，人为控制是否更新和观察
 */
public class ZmMutableLiveData<T> extends MutableLiveData<T> {
    /**
     * Extends MutableLiveData so that observers added before the next setValue skip the stale
     * current value, and exclusive instances can hold dispatches while paused.
     */
    private static final String TAG = "ZmMutableLiveData";
    @NonNull
    protected HashSet<Observer<? super T>> unactivatedObservers = new HashSet<>();
    @NonNull
    private final HashSet<Observer<? super T>> observers = new HashSet<>();
    protected final AtomicBoolean valuePending = new AtomicBoolean();
    protected final AtomicBoolean skipNextDispatch = new AtomicBoolean();
    private long lastUpdateTime = -1;
    protected boolean paused;
    //用于设置【先通知后订阅】的场景
    protected boolean pendingActivation;
    //为true时，暂停期间收到的分发会被延后
    protected final boolean exclusive;
    public ZmMutableLiveData() {
        exclusive = false;
    }

    public ZmMutableLiveData(boolean exclusive, boolean paused) {
        this.exclusive = exclusive;
        this.paused = paused;
    }


    public ZmMutableLiveData(@Nullable T value, boolean exclusive, boolean paused) {
        super(value);
        this.exclusive = exclusive;
        this.paused = paused;
    }


    public void setPendingActivation(boolean pendingActivation) {
        this.pendingActivation = pendingActivation;
    }

    public void clearObservers(@NonNull LifecycleOwner owner) {
        unactivatedObservers.clear();
        super.removeObservers(owner);
    }

    /** Ties this data to owner: once owner is destroyed, its observers (and held ones) are cleared. */
    public void bindOwner(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                clearObservers(source);
            }
        });
    }

    /** Observes for owner's lifetime. */
    public void subscribe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }


    public void setPaused(boolean paused) {
        // A shared instance only accepts a call whose value equals the current state, so its pause
        // state can never change; an exclusive one always applies it.
        if (this.exclusive || this.paused == paused) {
            this.paused = paused;
            if (!paused &&
                    this.hasObservers() && this.hasUnactivatedObservers()) {
                // Re-sets the current value so observers held while paused receive it. This also
                // clears unactivatedObservers and refreshes lastUpdateTime.
                this.setValue(this.getValue());
            }
        }
    }

    //用于解决事件分发问题，确保当前环境Active状态下订阅变更
    @NonNull
    public ObserverWrapper<T> observeWhenActive(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        this.unactivatedObservers.add(observer);
        ObserverWrapper wrapper = new ObserverWrapper<T>(observer) {

            @Override
            public void onChanged(T value) {
                if (!ThreadUtils.isMainThread()) {
                    ErrorReporter.logIllegalThreadState("observe onChanged");
                }
                // The skip flag is consumed by the first observer that sees it. A new observer
                // returns early unless a value is pending, and it consumes that pending flag.
                if (skipNextDispatch.compareAndSet(true, false) ||
                        unactivatedObservers.contains(delegate) && !valuePending.compareAndSet(true, false)) {
                    return;
                }
                if (exclusive) {
                    if (paused) {
                        // While paused, note the observer as held and drop this dispatch; the
                        // setPaused(false) replay delivers the value later.
                        observers.add(delegate);
                        return;
                    } else {
                        observers.remove(delegate);
                    }
                }
                try {
                    // Cleared before delivery so the remaining observers of this value are no
                    // longer gated by the pending flag.
                    valuePending.set(false);
                    this.delegate.onChanged(value);
                } catch (RuntimeException e) {
                    // A failing observer is reported instead of crashing the dispatch loop.
                    ErrorReporter.logRuntimeException(e);
                }
            }
        };
        observe(owner, wrapper);
        return wrapper;
    }

    //永久订阅，不依赖生命周期
    @NonNull
    public ObserverWrapper<T> observeUnactivated(@NonNull final Observer<? super T> observer) {
        this.unactivatedObservers.add(observer);
        ObserverWrapper wrapper = new ObserverWrapper<T>(observer) {

            @Override
            public void onChanged(T value) {
                if (!ThreadUtils.isMainThread()) {
                    ErrorReporter.logIllegalThreadState("observeForever onChanged");
                }
                if (skipNextDispatch.compareAndSet(true, false) ||
                        unactivatedObservers.contains(delegate) && !valuePending.compareAndSet(true, false)) {
                    return;
                }
                try {
                    valuePending.set(false);
                    this.delegate.onChanged(value);
                } catch (RuntimeException e) {
                    ErrorReporter.logRuntimeException(e);
                }
            }
        };

        observeForever(wrapper);
        return wrapper;
    }


    //用于移除因observeWhenActive 引起的订阅监听
    public void detachObserver(@NonNull ObserverWrapper<? super T> delegate) {
        // Both sets are keyed by the caller's observer, not the wrapper, so remove the inner
        // delegate.
        this.unactivatedObservers.remove(delegate.delegate);
        if (this.exclusive) {
            observers.remove(delegate.delegate);
        }
        super.removeObserver(delegate);
    }

    //跳过下一次onChanged分发，setValue和postValue会重置
    @MainThread
    public void skipNextDispatch() {
        this.skipNextDispatch.set(true);
    }

    //当有未订阅的observer判断
    public boolean hasUnactivatedObservers() {
        // Returns true only when observers were held during a pause (exclusive mode); it does not
        // check unactivatedObservers.
        return !observers.isEmpty();
    }

    //用于判断是“是独占的”，还是“共享的”LiveData
    public boolean isExclusive() {
        return exclusive;
    }

    @Override
    public boolean hasActiveObservers() {
        if (exclusive) {
            // A paused exclusive instance reports no active observers.
            return !this.paused && super.hasActiveObservers();
        }
        return super.hasActiveObservers();
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        //订阅监听了就取消pendingActivation状态
        this.pendingActivation = false;
        super.observe(owner, observer);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        //订阅监听了就取消pendingActivation状态
        this.pendingActivation = false;
        super.observeForever(observer);
    }

    @MainThread
    @Override
    public void postValue(@Nullable T value) {
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logRuntimeException(new IllegalThreadStateException("value=" + value));
        }
        LogHelper.e(TAG, "postValue mUnActivateObservers size=%d hasActiveObservers=%b",
                unactivatedObservers.size(), hasActiveObservers());
        // Clears the skip flag now, but the post itself arrives later through setValue, which
        // clears it again.
        this.skipNextDispatch.set(false);
        super.postValue(value);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Logs the call as unwanted but still removes the observers.
        AnnotateLogger.log("can not call removeObservers");
        super.removeObservers(owner);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        LogHelper.e(TAG, "setValue mUnActivateObservers size=%d hasActiveObservers=%b",
                unactivatedObservers.size(), hasActiveObservers());
        // The pending flag is raised only when someone observes or an observer is expected, so a
        // later subscriber does not get a value set before it attached.
        if (this.hasObservers() || this.pendingActivation) {
            this.valuePending.set(true);
        }
        this.skipNextDispatch.set(false);
        // Clearing here lets every existing observer receive this value, even ones added before
        // it.
        this.unactivatedObservers.clear();
        // Records the update on the monotonic clock, in ms since boot.
        this.lastUpdateTime = SystemClock.elapsedRealtime();
        super.setValue(value);
    }
}
