/*
 * Stateless Function1 that hands each Person, null included, to
 * MessageSharedContactSingletons.delegateIgnorePersonSelectionThree and returns that call's
 * result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

/**
 * Function1<Person, kotlin.Unit> delegate adapter.
 */
public final class PersonAdapter implements Function1<Person, kotlin.Unit> {
    public PersonAdapter() {
    }

    /**
     * The int is ignored, so both constructors build identical instances.
     */
    public PersonAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(Person p1) {
        return MessageSharedContactSingletons.delegateIgnorePersonSelectionThree(p1);
    }
}
