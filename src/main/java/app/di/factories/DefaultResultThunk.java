/*
 * Wraps HcpRepository.defaultResult as a no-argument Kotlin function; each invoke calls it again
 * and returns its result.
 */
package app.di.factories;

import kotlin.jvm.functions.Function0;

public final class DefaultResultThunk implements Function0 {
    public DefaultResultThunk() {}

    @Override
    public final Object invoke() {
        return HcpRepository.defaultResult();
    }

    public DefaultResultThunk(int i) {}
}
