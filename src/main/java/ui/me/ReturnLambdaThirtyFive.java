/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaThirtyFive(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyFive implements Function0 {
    public ReturnLambdaThirtyFive() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaThirtyFive();
    }

    public ReturnLambdaThirtyFive(int i) {}
}
