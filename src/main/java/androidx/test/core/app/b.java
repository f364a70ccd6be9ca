/*
 * ServiceLoaderWrapper factory whose create returns ActivityScenario.a(); the int constructor
 * ignores its argument.
 */
package androidx.test.core.app;

import androidx.test.internal.platform.ServiceLoaderWrapper;

public final class b implements ServiceLoaderWrapper.Factory {
    public b() {
    }

    @Override
    public final Object create() {
        return ActivityScenario.a();
    }

    public b(int i) {
    }
}
