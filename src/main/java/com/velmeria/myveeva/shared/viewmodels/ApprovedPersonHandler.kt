package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

class ApprovedPersonHandler(
    private val model: HomeViewModel,
    private val person: Person,
    private val onApproved: () -> Unit
) : Consumer<Person> {

    /**
     * The received person is ignored; only the one captured at construction is checked.
     */
    override fun accept(it: Person) {
        // Launch is triggered on every approval, before the callback check runs.
        model.triggerLaunch()

        // Only the person captured at creation decides whether the callback runs
        if (person is Person.HCP) {
            onApproved()
        }
    }
}
