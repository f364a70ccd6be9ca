/*
 * Function1 that casts its argument to String, ignores it and returns Unit.INSTANCE; non-String
 * arguments throw ClassCastException.
 */
package app.ui.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerNoOp implements Function1 {

    public StringConsumerNoOp() {
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        return Unit.INSTANCE;
    }

    public StringConsumerNoOp(int i) {
    }
}
