package us.zoom.proguard

/**
 * Takes the value of an expression (a `when` used as a statement), so every branch is checked, and
 * hands it back unchanged.
 */
object ResultUtils {

    @JvmStatic
    fun <T> consume(value: T): T = value
}
