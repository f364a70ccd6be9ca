/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaSix(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaSix implements Function0 {
    public ReturnLambdaSix() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaSix();
    }

    public ReturnLambdaSix(int i) {}
}
