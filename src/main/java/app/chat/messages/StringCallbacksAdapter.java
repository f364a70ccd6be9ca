/*
 * Stateless Function3 that passes a String and two Function0 callbacks to
 * MessageSendingDialogSingletons.onCustomConfirm and returns its result; the callbacks are handed
 * on without being invoked here, so whether they run is left to that method.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Function3<String, Function0<kotlin.Unit>, Function0<kotlin.Unit>, kotlin.Unit> delegate adapter.
 */
public final class StringCallbacksAdapter implements Function3<String, Function0<kotlin.Unit>, Function0<kotlin.Unit>, kotlin.Unit> {
    public StringCallbacksAdapter() {
    }

    /**
     * The int is ignored, so both constructors build identical instances.
     */
    public StringCallbacksAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1, Function0<kotlin.Unit> p2, Function0<kotlin.Unit> p3) {
        return MessageSendingDialogSingletons.onCustomConfirm(p1, p2, p3);
    }
}
