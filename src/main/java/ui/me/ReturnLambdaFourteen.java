/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaFourteen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaFourteen implements Function0 {
    public ReturnLambdaFourteen() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaFourteen();
    }

    public ReturnLambdaFourteen(int i) {}
}
