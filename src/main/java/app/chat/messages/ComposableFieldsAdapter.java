/*
 * Holds six values captured at construction and, on each invoke, passes them with the Composer and
 * Int it receives to MessageSendingPreviewKt.MessageSendingOptions, returning that call's result;
 * the fields are final, so every invocation renders from the same captured values.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Captures the arguments of MessageSendingOptions; the second flag is always passed as true.
 */
public final class ComposableFieldsAdapter implements Function2<Composer, Integer, kotlin.Unit> {
    public final ChatMessage state;
    public final boolean enabled;
    /**
     * Raw Function3, so the compiler does not check the argument types of what is stored here.
     */
    public final Function3 labelBuilder;
    public final boolean selected;
    /**
     * Raw Function5 handed on as is; its parameter types are likewise unchecked at compile time.
     */
    public final Function5 onSelect;
    public final Function3 iconBuilder;

    public ComposableFieldsAdapter(ChatMessage state, boolean enabled, Function3 labelBuilder, boolean selected, Function5 onSelect, Function3 iconBuilder) {
        this.state = state;
        this.enabled = enabled;
        this.labelBuilder = labelBuilder;
        this.selected = selected;
        this.onSelect = onSelect;
        this.iconBuilder = iconBuilder;
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        // Composer and Int are passed last, after the captured values, matching the delegate's
        // parameter order.
        return MessageSendingPreviewKt.MessageSendingOptions(state, true, labelBuilder, selected, onSelect, iconBuilder, p1, p2);
    }
}
