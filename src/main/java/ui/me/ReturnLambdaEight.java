/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaEight(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaEight implements Function0 {
    public ReturnLambdaEight() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaEight();
    }

    public ReturnLambdaEight(int i) {}
}
