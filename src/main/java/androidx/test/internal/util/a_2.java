/*
 * ServiceLoaderWrapper factory whose create returns Checks.ThreadCheckerSingleton.a(); the int
 * constructor ignores its argument.
 */
package androidx.test.internal.util;

import androidx.test.internal.platform.ServiceLoaderWrapper;

public final class a_2 implements ServiceLoaderWrapper.Factory {
    public a_2() {
    }

    @Override
    public final Object create() {
        return Checks.ThreadCheckerSingleton.a();
    }

    public a_2(int i) {
    }
}
