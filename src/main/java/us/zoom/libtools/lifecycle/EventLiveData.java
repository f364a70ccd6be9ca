/*
 * LiveData variant whose observers receive a value only while the parent class marks one as
 * pending, and each delivery consumes that mark. The constructors forward to ZmMutableLiveData.
 * observeWhenActive registers a wrapper that applies this gating. hasUnactivatedObservers reports
 * the pending flag instead of tracking inactive observers.
 */
package us.zoom.libtools.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;

/**
 * 事件型LiveData，只在有待分发的值时通知观察者
 */
public class EventLiveData<T> extends ZmMutableLiveData<T> {

    public EventLiveData() {
        super();
    }

    public EventLiveData(boolean async, boolean paused) {
        super(async, paused);
    }


    public EventLiveData(T value, boolean async, boolean paused) {
        super(value, async, paused);
    }

    // 不记录未激活的observer，只在有待分发的值时回调
    @MainThread
    @NonNull
    @Override
    public ObserverWrapper<T> observeWhenActive(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        ObserverWrapper mObserverWrapper = new ObserverWrapper<T>(observer) {

            @Override
            public void onChanged(T value) {
                // Off-main-thread calls are only logged; dispatch still proceeds.
                if (!ThreadUtils.isMainThread()) {
                    ErrorReporter.logIllegalThreadState("observe onChanged");
                }
                // Short-circuit order matters: when exclusive and paused are both set, neither
                // flag is touched. A set skip flag is cleared while the pending flag is kept. Only
                // otherwise is valuePending cleared and the delegate called.
                if (exclusive && paused
                        || skipNextDispatch.compareAndSet(true, false) ||
                        !valuePending.compareAndSet(true, false)) {
                    return;
                }
                try {
                    this.delegate.onChanged(value);
                } catch (RuntimeException e) {
                    ErrorReporter.logRuntimeException(e);
                }
            }
        };
        super.observe(owner, mObserverWrapper);
        return mObserverWrapper;
    }

    // 以是否有待分发的值作为判断
    @Override
    public boolean hasUnactivatedObservers() {
        return valuePending.get();
    }
}
