/*
 * Captures an int and a Compose MutableIntState and, when invoked, writes that int into the state
 * and returns Unit; each call writes the same captured value.
 */
package app.meetings.injection;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action runner for [MutableIntState.setIntValue]
 * */
public final class SetIntStateAction implements Function0 {
    public final int value;
    public final MutableIntState state;

    public SetIntStateAction(int i, MutableIntState mutableIntState) {
        value = i;
        state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        state.setIntValue(value);
        return Unit.INSTANCE;
    }
}
