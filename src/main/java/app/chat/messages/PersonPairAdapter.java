/*
 * Stateless Function2 that passes a ChatMessage and a Person, unchanged and in that order, to
 * ChatThreadKt.ignoreMessagePerson and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

/**
 * Function2<ChatMessage, Person, kotlin.Unit> delegate adapter.
 */
public final class PersonPairAdapter implements Function2<ChatMessage, Person, kotlin.Unit> {
    public PersonPairAdapter() {
    }

    /**
     * The int argument is discarded; instances hold no state and may be shared.
     */
    public PersonPairAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(ChatMessage p1, Person p2) {
        return ChatThreadKt.ignoreMessagePerson(p1, p2);
    }
}
