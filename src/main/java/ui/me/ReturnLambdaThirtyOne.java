/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaThirtyOne(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyOne implements Function0 {
    public ReturnLambdaThirtyOne() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaThirtyOne();
    }

    public ReturnLambdaThirtyOne(int i) {}
}
