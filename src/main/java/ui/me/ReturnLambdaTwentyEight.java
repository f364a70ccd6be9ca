/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwentyEight(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyEight implements Function0 {
    public ReturnLambdaTwentyEight() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwentyEight();
    }

    public ReturnLambdaTwentyEight(int i) {}
}
