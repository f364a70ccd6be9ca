/*
 * Function1 that casts its argument to String, ignores it and returns Unit.INSTANCE; a non-String
 * argument throws ClassCastException.
 */
package app.ui.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerNoOp2 implements Function1 {

    public StringConsumerNoOp2() {
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        return Unit.INSTANCE;
    }

    public StringConsumerNoOp2(int i) {
    }
}
