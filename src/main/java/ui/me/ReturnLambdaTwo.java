/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwo(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwo implements Function0 {
    public ReturnLambdaTwo() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwo();
    }

    public ReturnLambdaTwo(int i) {}
}
