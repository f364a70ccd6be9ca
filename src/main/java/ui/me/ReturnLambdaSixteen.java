/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaSixteen(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaSixteen implements Function0 {
    public ReturnLambdaSixteen() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaSixteen();
    }

    public ReturnLambdaSixteen(int i) {}
}
