/*
 * Handles a fetched person by triggering a launch, then, only if the stored person is an HCP,
 * passing the fetched one on before signalling completion.
 */
package app.chatui

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

class PersonFetchedConsumer(
    private val homeViewModel: HomeViewModel,
    private val person: Person,
    private val onPersonFetched: (Person) -> Unit,
    private val onComplete: () -> Unit
) : Consumer<Person> {
    override fun accept(it: Person) {
        homeViewModel.triggerLaunch()
        // The check is on the constructor's person, not the fetched one; for any other type
        // neither callback runs.
        if (person is Person.HCP) {
            onPersonFetched(it)
            onComplete()
        }
    }
}
