/*
 * Stateless Kotlin no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction8 implements Function0 {
    public NoOpAction8() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction8(int i) {
    }
}
