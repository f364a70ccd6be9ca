/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTen(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTen implements Function0 {
    public ReturnLambdaTen() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTen();
    }

    public ReturnLambdaTen(int i) {}
}
