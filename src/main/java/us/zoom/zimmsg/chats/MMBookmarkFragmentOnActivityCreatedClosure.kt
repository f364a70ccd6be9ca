/*
 * Each call casts the receiver to MMBookmarkFragment and runs onDataStart, and any other receiver
 * throws.
 */
package us.zoom.zimmsg.chats

/**
 * Bound reference to [MMBookmarkFragment.onDataStart].
 */
internal class MMBookmarkFragmentOnActivityCreatedClosure(private val receiver: Any?) :
    () -> Unit {
    override fun invoke() {
        (receiver as MMBookmarkFragment).onDataStart()
    }
}
