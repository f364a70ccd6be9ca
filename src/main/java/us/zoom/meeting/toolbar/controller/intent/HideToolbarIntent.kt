/*
 * Sealed family of data-free singleton intents for hiding the toolbar at once. They implement
 * IToolbarVisibilityControllerIntent, so they travel with the other visibility intents. Unlike the
 * delayed and show intents, they carry no delay field.
 */
package us.zoom.meeting.toolbar.controller.intent

/**
 * Intent used to hide the toolbar
 */
sealed class HideToolbarIntent : IToolbarVisibilityControllerIntent {
    /**
     * Each object is a singleton, so equality is identity, and a when over HideToolbarIntent must
     * list all of them or use else.
     */
    object HideToolbarIntentVariant01 : HideToolbarIntent()
    object HideToolbarIntentVariant02 : HideToolbarIntent()
    object HideToolbarIntentVariant03 : HideToolbarIntent()
    object HideToolbarIntentVariant04 : HideToolbarIntent()
    object HideToolbarIntentVariant05 : HideToolbarIntent()
    object HideToolbarIntentVariant06 : HideToolbarIntent()
    object HideToolbarIntentVariant07 : HideToolbarIntent()
    object HideToolbarIntentVariant08 : HideToolbarIntent()
    object HideToolbarIntentVariant09 : HideToolbarIntent()
    object HideToolbarIntentVariant10 : HideToolbarIntent()
    object HideToolbarIntentVariant11 : HideToolbarIntent()
    object HideToolbarIntentVariant12 : HideToolbarIntent()
    object HideToolbarIntentVariant13 : HideToolbarIntent()
    object HideToolbarIntentVariant14 : HideToolbarIntent()
    object HideToolbarIntentVariant15 : HideToolbarIntent()
    object HideToolbarIntentVariant16 : HideToolbarIntent()
    object HideToolbarIntentVariant17 : HideToolbarIntent()

    // Named by the meeting control bar for the event that sends it.
    object EnterDriveScene : HideToolbarIntent()
    object FeccApproved : HideToolbarIntent()
    object OnBackPressed : HideToolbarIntent()
    object OnLeaveClicked : HideToolbarIntent()
    object HideAll : HideToolbarIntent()

    /**
     * Prints the nested object's simple name after the family tag, e.g. "[HideToolbarIntent]:
     * HideAll".
     */
    override fun toString(): String {
        return "[HideToolbarIntent]: ${this.javaClass.simpleName}"
    }
}
