/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThree(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThree implements Function0 {
    public ReturnLambdaThree() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThree();
    }

    public ReturnLambdaThree(int i) {}
}
