/*
 * Stateless Kotlin no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction12 implements Function0 {
    public NoOpAction12() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction12(int i) {
    }
}
