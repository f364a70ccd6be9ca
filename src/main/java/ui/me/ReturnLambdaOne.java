/*
 * A Function0 whose every invoke returns MeTabComposablesKt.returnLambdaOne(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaOne implements Function0 {
    public ReturnLambdaOne() {}

    @Override
    public final Object invoke() {
        return MeTabComposablesKt.returnLambdaOne();
    }

    public ReturnLambdaOne(int i) {}
}
