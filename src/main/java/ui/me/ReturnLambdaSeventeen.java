/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaSeventeen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaSeventeen implements Function0 {
    public ReturnLambdaSeventeen() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaSeventeen();
    }

    public ReturnLambdaSeventeen(int i) {}
}
