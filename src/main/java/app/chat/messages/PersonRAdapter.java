/*
 * No-argument Kotlin function that returns
 * MessageSharedContactSingletons.delegateIgnoreActionThree's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class PersonRAdapter implements Function0 {
    public PersonRAdapter() {}

    public PersonRAdapter(int i) {}

    @Override
    public final Object invoke() {
        return MessageSharedContactSingletons.delegateIgnoreActionThree();
    }
}
