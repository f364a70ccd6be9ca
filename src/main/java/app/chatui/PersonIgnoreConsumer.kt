package app.chatui

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

/**
 * Exists only to satisfy subscribe; the fetch matters for its side effects.
 */
object PersonIgnoreConsumer : Consumer<Person> {
    override fun accept(it: Person) {
        // The fetched person is not used.
    }
}
