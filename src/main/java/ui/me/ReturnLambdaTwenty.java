/*
 * A Function0 whose every invoke returns MeTabOptionsKt.returnLambdaTwenty(); the int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ReturnLambdaTwenty implements Function0 {
    public ReturnLambdaTwenty() {}

    @Override
    public final Object invoke() {
        return MeTabOptionsKt.returnLambdaTwenty();
    }

    public ReturnLambdaTwenty(int i) {}
}
