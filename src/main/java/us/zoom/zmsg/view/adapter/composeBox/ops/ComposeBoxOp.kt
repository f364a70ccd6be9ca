package us.zoom.zmsg.view.adapter.composeBox.ops

/**
 * One option of the compose box's option panel (file, image, link, GIF ...): decides whether it
 * is offered for a request.
 */
interface ComposeBoxOp {
    /** The option type when this option is offered for the request, else 0. */
    fun checkOptType(param: ComposeBoxOpParam): Int
}
