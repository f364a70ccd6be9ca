/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaNine(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaNine implements Function0 {
    public ReturnLambdaNine() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaNine();
    }

    public ReturnLambdaNine(int i) {}
}
