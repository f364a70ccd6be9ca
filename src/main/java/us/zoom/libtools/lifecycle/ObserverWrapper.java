/*
 * Abstract Observer base that keeps the wrapped observer in delegate, so subclasses can add
 * dispatch rules and forward to it.
 */
package us.zoom.libtools.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * 包装一个Observer，保留被包装的原始Observer
 */
public abstract class ObserverWrapper<T> implements Observer<T> {
    @NonNull
    protected final Observer<? super T> delegate;

    public ObserverWrapper(@NonNull Observer<? super T> observer) {
        this.delegate = observer;
    }
}
