/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaFour(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaFour implements Function0 {
    public ReturnLambdaFour() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaFour();
    }

    public ReturnLambdaFour(int i) {}
}
