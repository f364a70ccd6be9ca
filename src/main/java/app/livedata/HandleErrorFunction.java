/*
 * Wraps StreamUtils.handleError as a Kotlin one-argument function; invoke casts its argument to
 * Throwable and returns the handler's result.
 */
package app.livedata;

import kotlin.jvm.functions.Function1;

public final class HandleErrorFunction implements Function1 {

    public HandleErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return StreamUtils.handleError((Throwable) obj);
    }

    public HandleErrorFunction(int i) {}
}
