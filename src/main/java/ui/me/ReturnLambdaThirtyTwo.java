/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaThirtyTwo(); the int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaThirtyTwo implements Function0 {
    public ReturnLambdaThirtyTwo() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaThirtyTwo();
    }

    public ReturnLambdaThirtyTwo(int i) {}
}
