package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a String value to a (String) -> kotlin.Unit handler so it can be used
 * wherever a () -> kotlin.Unit callback is required.
 */
public final class StringActionAdapter implements Function0<kotlin.Unit> {
    public final Function1<String, kotlin.Unit> handler;
    public final String value;

    public StringActionAdapter(Function1<String, kotlin.Unit> handler, String value) {
        this.handler = handler;
        // The value is fixed at construction, so every invocation passes the same String.
        this.value = value;
    }

    @Override
    public kotlin.Unit invoke() {
        // The handler is called with the stored value on each invocation, and its result is
        // dropped.
        handler.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
