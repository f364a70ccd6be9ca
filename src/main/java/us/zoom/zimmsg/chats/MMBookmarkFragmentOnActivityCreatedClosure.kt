package us.zoom.zimmsg.chats

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MMBookmarkFragment.onDataStart].
 */
internal class MMBookmarkFragmentOnActivityCreatedClosure(obj: Any?) :
    FunctionReferenceImpl(0, obj, MMBookmarkFragment::class.java, "onDataStart", "onDataStart()V", 0),
    () -> Unit {
    /**
     * The receiver is cast on each call, so a bound object that is not an MMBookmarkFragment
     * throws here.
     */
    override fun invoke() {
        (receiver as MMBookmarkFragment).onDataStart()
    }
}
