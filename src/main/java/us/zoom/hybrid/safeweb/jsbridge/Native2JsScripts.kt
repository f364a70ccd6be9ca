/*
 * Builds a zoomSdk.native2js(...) JavaScript call string, inserting the argument text unchanged.
 */
package us.zoom.hybrid.safeweb.jsbridge

object Native2JsScripts {
    
    private const val callFormat = "zoomSdk.native2js(%s)"

    fun buildNativeCall(str: String): String {
        return callFormat.format(str)
    }
}
