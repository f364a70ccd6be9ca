/*
 * Hands each NextFrameEndAwaiter it receives to NextFrameEndCallbackQueue.handleAwaiter and
 * returns that result, so the handler fits a Function1 slot.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class NextFrameAwaiterFunction implements Function1 {
    public NextFrameAwaiterFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return NextFrameEndCallbackQueue.handleAwaiter((NextFrameEndCallbackQueue.NextFrameEndAwaiter) obj);
    }

    public NextFrameAwaiterFunction(int i) {
    }
}
