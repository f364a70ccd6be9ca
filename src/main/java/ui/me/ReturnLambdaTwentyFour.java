/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwentyFour(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyFour implements Function0 {
    public ReturnLambdaTwentyFour() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwentyFour();
    }

    public ReturnLambdaTwentyFour(int i) {}
}
