/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwentySix(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentySix implements Function0 {
    public ReturnLambdaTwentySix() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwentySix();
    }

    public ReturnLambdaTwentySix(int i) {}
}
