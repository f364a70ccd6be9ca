/*
 * Kotlin Function1 that passes the held MutableState and its Integer argument to
 * CommonHcpEntity.updateIndexState, then returns Unit.INSTANCE; non-Integer arguments throw
 * ClassCastException.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateAction implements Function1 {

    public final MutableState state;

    public SetStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonHcpEntity.updateIndexState(this.state, (Integer) obj);
        return Unit.INSTANCE;
    }
}
