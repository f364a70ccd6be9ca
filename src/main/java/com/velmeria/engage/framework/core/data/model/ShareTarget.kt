package com.velmeria.engage.framework.core.data.model

/**
 * Sealed, so a when over a ShareTarget can be exhaustive without an else branch, and adding a
 * subclass makes such a when fail to compile until it is handled.
 */
sealed class ShareTarget {

    /**
     * Represents a sender target associated with a [Rep].
     */
    class RepTarget(val rep: Person.Rep, val hideCompany: Boolean) : ShareTarget()

    /**
     * Represents a sender target associated with a brand and a list of its representatives.
     */
    class BrandTarget(val brand: Brand, val reps: List<Person.Rep>) : ShareTarget()

    /**
     * Carries plain text to share rather than a rep or brand sender.
     */
    class TextTarget(val text: String) : ShareTarget()
}
