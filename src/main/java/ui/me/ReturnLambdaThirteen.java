/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaThirteen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirteen implements Function0 {
    public ReturnLambdaThirteen() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaThirteen();
    }

    public ReturnLambdaThirteen(int i) {}
}
