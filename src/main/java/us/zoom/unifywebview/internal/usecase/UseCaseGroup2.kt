/*
 * Groups lifecycle use cases so that a single onStart2 or onStop2 call reaches every child in
 * insertion order.
 */
package us.zoom.unifywebview.internal.usecase

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class UseCaseGroup2 : UseCaseLifecycle {

    private val useCases: MutableList<UseCaseLifecycle>

    constructor() {
        useCases = mutableListOf<UseCaseLifecycle>()
    }

    /**
     * Each constructor builds its own list, so later changes to the caller's list or array do not
     * affect the group.
     */
    constructor(useCases: List<UseCaseLifecycle>) {
        this.useCases = useCases.toMutableList()
    }

    constructor(vararg useCase: UseCaseLifecycle) {
        this.useCases = useCase.toMutableList()
    }

    override fun onStart2() {
        useCases.forEach {
            it.onStart2()
        }
    }

    override fun onStop2() {
        useCases.forEach {
            it.onStop2()
        }
    }

    /**
     * Appends with no duplicate check, so a use case added twice receives each lifecycle call
     * twice.
     */
    fun addUseCase(useCase: UseCaseLifecycle) {
        useCases.add(useCase)
    }

    companion object {
        const val STABILITY_VERSION = 8
    }
}
