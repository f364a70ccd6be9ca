/*
 * One-argument function object that writes an Integer argument into a captured Compose
 * MutableIntState and returns Unit.
 */
package app.ui.profiles;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableIntStateSetterLambda implements Function1 {
    public final MutableIntState counter;

    public MutableIntStateSetterLambda(MutableIntState counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument throws NullPointerException on unboxing, so the state keeps its old
        // value.
        counter.setIntValue((Integer) p1);
        return Unit.INSTANCE;
    }
}
