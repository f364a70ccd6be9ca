/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThirtyFour(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyFour implements Function0 {
    public ReturnLambdaThirtyFour() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThirtyFour();
    }

    public ReturnLambdaThirtyFour(int i) {}
}
