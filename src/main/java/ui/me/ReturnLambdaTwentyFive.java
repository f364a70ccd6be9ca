/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwentyFive(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyFive implements Function0 {
    public ReturnLambdaTwentyFive() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwentyFive();
    }

    public ReturnLambdaTwentyFive(int i) {}
}
