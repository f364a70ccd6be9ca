/*
 * Turns a Compose MutableState into a one-argument callback: each invoke writes the given value
 * into the held state and returns Unit.
 */
package app.chat.search;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final MutableState state;

    public StateSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
