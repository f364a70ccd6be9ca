/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwentyOne(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyOne implements Function0 {
    public ReturnLambdaTwentyOne() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwentyOne();
    }

    public ReturnLambdaTwentyOne(int i) {}
}
