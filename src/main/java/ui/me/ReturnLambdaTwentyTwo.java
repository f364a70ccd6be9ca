/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwentyTwo(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwentyTwo implements Function0 {
    public ReturnLambdaTwentyTwo() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwentyTwo();
    }

    public ReturnLambdaTwentyTwo(int i) {}
}
