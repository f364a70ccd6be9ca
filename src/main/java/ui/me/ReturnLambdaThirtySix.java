/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThirtySix(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtySix implements Function0 {
    public ReturnLambdaThirtySix() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThirtySix();
    }

    public ReturnLambdaThirtySix(int i) {}
}
