/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThirty(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirty implements Function0 {
    public ReturnLambdaThirty() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThirty();
    }

    public ReturnLambdaThirty(int i) {}
}
