/*
 * Adapts a Function0 so that invoke runs the wrapped block, discards its result and returns
 * Unit.INSTANCE.
 */
package ui.me;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockRunnerLambdaOne implements Function0 {
    public final Function0 block;

    public BlockRunnerLambdaOne(Function0 function0) {
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
