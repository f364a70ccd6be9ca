/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaFifteen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaFifteen implements Function0 {
    public ReturnLambdaFifteen() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaFifteen();
    }

    public ReturnLambdaFifteen(int i) {}
}
