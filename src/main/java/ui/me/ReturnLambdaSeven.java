/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaSeven(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaSeven implements Function0 {
    public ReturnLambdaSeven() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaSeven();
    }

    public ReturnLambdaSeven(int i) {}
}
