package us.zoom.proguard

/**
 * Makes a `when` an expression so the compiler checks that every case is handled; hands the value on.
 */
object Exhaustive {
    fun <T> check(value: T): T = value
}
