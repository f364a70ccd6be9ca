/*
 * Toolbar requests are a closed set of stateless singletons, so a receiver can match them
 * exhaustively with a when on the sealed type.
 */
package us.zoom.feature.shareout.data

/**
 * Represents toolbar visibility requests in SharePresenter
 */
sealed class ToolbarVisibilityRequest {
    /**
     * The label comes from the runtime class name, so Toggle logs as
     * "[SharePresenterToolbarVisibilityRequest]: Toggle".
     */
    override fun toString(): String = "[SharePresenterToolbarVisibilityRequest]: ${this.javaClass.simpleName}"

    object Disable : ToolbarVisibilityRequest()

    object Enable : ToolbarVisibilityRequest()

    object Show : ToolbarVisibilityRequest()

    object Hide : ToolbarVisibilityRequest()

    object Toggle : ToolbarVisibilityRequest()

    object Collapse : ToolbarVisibilityRequest()

    object Expand : ToolbarVisibilityRequest()

    object Lock : ToolbarVisibilityRequest()

    object Unlock : ToolbarVisibilityRequest()

    object Pin : ToolbarVisibilityRequest()

    object Unpin : ToolbarVisibilityRequest()
}
