/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwentyNine(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyNine implements Function0 {
    public ReturnLambdaTwentyNine() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwentyNine();
    }

    public ReturnLambdaTwentyNine(int i) {}
}
