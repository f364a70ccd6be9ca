/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaTwelve(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwelve implements Function0 {
    public ReturnLambdaTwelve() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaTwelve();
    }

    public ReturnLambdaTwelve(int i) {}
}
