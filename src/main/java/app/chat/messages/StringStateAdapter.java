package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function4;

/**
 * Function4<String, ChatMessage, Person, String, kotlin.Unit> delegate adapter.
 */
public final class StringStateAdapter implements Function4<String, ChatMessage, Person, String, kotlin.Unit> {
    /**
     * Stateless Function4 that forwards a String, ChatMessage, Person and second String, unchanged
     * and in that order, to MessageSendingDialogSingletons.onPersonSelectedWithId and returns its
     * result.
     */
    public StringStateAdapter() {
    }

    /**
     * The int argument is discarded; instances carry no state and can be shared freely.
     */
    public StringStateAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1, ChatMessage p2, Person p3, String p4) {
        return MessageSendingDialogSingletons.onPersonSelectedWithId(p1, p2, p3, p4);
    }
}
