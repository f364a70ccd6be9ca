package app.livedata;

import kotlin.jvm.functions.Function1;

/**
 * Wraps SubscribableLiveData.ignoreError as a Kotlin one-argument function; invoke casts its
 * argument to Throwable and returns that result.
 */
public final class IgnoreErrorFunction implements Function1 {

    public IgnoreErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return SubscribableLiveData.ignoreError((Throwable) obj);
    }

    public IgnoreErrorFunction(int i) {}
}
