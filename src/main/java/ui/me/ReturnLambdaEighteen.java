/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaEighteen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaEighteen implements Function0 {
    public ReturnLambdaEighteen() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaEighteen();
    }

    public ReturnLambdaEighteen(int i) {}
}
