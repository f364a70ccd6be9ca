/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaNineteen(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaNineteen implements Function0 {
    public ReturnLambdaNineteen() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaNineteen();
    }

    public ReturnLambdaNineteen(int i) {}
}
