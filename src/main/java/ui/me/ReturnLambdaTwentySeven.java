/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwentySeven(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentySeven implements Function0 {
    public ReturnLambdaTwentySeven() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwentySeven();
    }

    public ReturnLambdaTwentySeven(int i) {}
}
