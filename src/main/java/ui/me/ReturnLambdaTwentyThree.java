/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwentyThree(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyThree implements Function0 {
    public ReturnLambdaTwentyThree() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwentyThree();
    }

    public ReturnLambdaTwentyThree(int i) {}
}
