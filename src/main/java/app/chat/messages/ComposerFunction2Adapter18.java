/*
 * Adapts MessageSharedContactSingletons.delegatePreviewHcpHeader to Function2, casting the
 * arguments to Composer and Integer and returning the call's result as it is.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerFunction2Adapter18 implements Function2 {
    public ComposerFunction2Adapter18() {}

    public ComposerFunction2Adapter18(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((MessageSharedContactSingletons.delegatePreviewHcpHeader((Composer) p0, (Integer) p1)));
    }
}
