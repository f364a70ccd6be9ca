/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer and returns
 * MessageSharedContactSingletons.delegatePreviewFakeHcp's result for them.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PersonCAdapter implements Function2 {
    public PersonCAdapter() {}

    public PersonCAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSharedContactSingletons.delegatePreviewFakeHcp(composer, (Integer) p1);
    }
}
