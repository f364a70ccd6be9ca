/*
 * A no-argument function that returns whatever EditPageLambdaFactory.createDefaultState produces,
 * on each call.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    public DefaultStateFactory() {}

    @Override
    public final Object invoke() {
        return EditPageLambdaFactory.createDefaultState();
    }

    public DefaultStateFactory(int i) {}
}
