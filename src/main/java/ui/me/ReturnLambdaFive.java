/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaFive(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaFive implements Function0 {
    public ReturnLambdaFive() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaFive();
    }

    public ReturnLambdaFive(int i) {}
}
