/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaThirtyEight(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyEight implements Function0 {
    public ReturnLambdaThirtyEight() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaThirtyEight();
    }

    public ReturnLambdaThirtyEight(int i) {}
}
