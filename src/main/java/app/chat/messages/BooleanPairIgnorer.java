/*
 * Two-argument callback that unboxes both Booleans and returns Unit, so a null or non-Boolean
 * argument throws before anything is returned.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairIgnorer implements Function2 {
    public BooleanPairIgnorer() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Boolean) p0).booleanValue();
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanPairIgnorer(int i) {}
}
