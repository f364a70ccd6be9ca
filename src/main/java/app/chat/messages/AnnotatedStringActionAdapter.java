/*
 * Wraps a one-argument handler and the AnnotatedString it should get into a no-argument callback,
 * so the handler can be fired later without supplying the text again.
 */
package app.chat.messages;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnotatedStringActionAdapter implements Function0 {
    public final Function1 textHandler;
    public final AnnotatedString annotatedText;

    public AnnotatedStringActionAdapter(Function1 textHandler, AnnotatedString annotatedText) {
        this.textHandler = textHandler;
        this.annotatedText = annotatedText;
    }

    @Override
    public final Object invoke() {
        // The handler's own return value is dropped; the callback always yields Unit.INSTANCE.
        this.textHandler.invoke(annotatedText);
        return Unit.INSTANCE;
    }
}
