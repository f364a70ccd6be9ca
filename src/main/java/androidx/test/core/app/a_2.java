/*
 * ServiceLoaderWrapper factory whose create returns ActivityScenario.b(); the int constructor
 * ignores its argument.
 */
package androidx.test.core.app;

import androidx.test.internal.platform.ServiceLoaderWrapper;

public final class a_2 implements ServiceLoaderWrapper.Factory {
    public a_2() {
    }

    @Override
    public final Object create() {
        return ActivityScenario.b();
    }

    public a_2(int i) {
    }
}
