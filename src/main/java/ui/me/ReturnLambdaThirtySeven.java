/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaThirtySeven(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtySeven implements Function0 {
    public ReturnLambdaThirtySeven() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaThirtySeven();
    }

    public ReturnLambdaThirtySeven(int i) {}
}
