package app.datetime

/**
 * Represents a value of one of two possible types (a disjoint union).
 * An instance of [Either] is either an instance of [Left] or [Right].
 */
sealed class Either<out L, out R> {
    /** The right case of [Either]. */
    data class Right<out R>(val value: R) : Either<Nothing, R>()
    
    /** The left case of [Either]. */
    data class Left<out L>(val value: L) : Either<L, Nothing>()
}
