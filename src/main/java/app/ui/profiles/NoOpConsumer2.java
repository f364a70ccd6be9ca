/*
 * One-argument function that only casts its argument to String and returns Unit; a non-String
 * argument throws ClassCastException, while null passes.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpConsumer2 implements Function1 {
    public NoOpConsumer2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object arg) {
        java.lang.String text = (java.lang.String) arg;
        return Unit.INSTANCE;
    }

    public NoOpConsumer2(int i) {
    }
}
