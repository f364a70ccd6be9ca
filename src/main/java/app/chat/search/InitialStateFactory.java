/*
 * A no-argument function that returns whatever EditPageLambdaFactory.createInitialState produces,
 * on each call.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class InitialStateFactory implements Function0 {
    public InitialStateFactory() {}

    @Override
    public final Object invoke() {
        return EditPageLambdaFactory.createInitialState();
    }

    public InitialStateFactory(int i) {}
}
