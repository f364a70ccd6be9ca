/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThirtyThree(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyThree implements Function0 {
    public ReturnLambdaThirtyThree() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThirtyThree();
    }

    public ReturnLambdaThirtyThree(int i) {}
}
