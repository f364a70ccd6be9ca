/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaEleven(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaEleven implements Function0 {
    public ReturnLambdaEleven() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaEleven();
    }

    public ReturnLambdaEleven(int i) {}
}
