/*
 * Adapts a receiver held as Any, cast to SaverExternal on every call, into a callback that shows
 * the saved toast.
 */
package us.zoom.hybrid

/**
 * Bound reference to SaverExternal.defaultCallbackOnlyShowToast.
 */
internal class SaverExternalMCallbackClosure(
    private val receiver: Any,
) : (Boolean, SaverExternal.MIME, Boolean) -> Unit {

    override fun invoke(
        isCreateAction: Boolean,
        mime: SaverExternal.MIME,
        result: Boolean,
    ) {
        (receiver as SaverExternal).showSavedToast(isCreateAction, mime, result)
    }
}
