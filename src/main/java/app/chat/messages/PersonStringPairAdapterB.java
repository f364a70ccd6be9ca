/*
 * Stateless Function3 that passes its Person and two Strings, unchanged and in order, to
 * MessageSendingPreviewKt.ignoreContactSummary and returns whatever it yields.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Person, String, String, kotlin.Unit> delegate adapter.
 */
public final class PersonStringPairAdapterB implements Function3<Person, String, String, kotlin.Unit> {
    public PersonStringPairAdapterB() {
    }

    /**
     * The int is dropped; instances carry no state and can be shared.
     */
    public PersonStringPairAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(Person p1, String p2, String p3) {
        return MessageSendingPreviewKt.ignoreContactSummary(p1, p2, p3);
    }
}
