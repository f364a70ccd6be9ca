/*
 * Lists the actions passed to the session communication service's subscribe and emit.
 */
package us.zoom.zmsg.sessionaction

enum class SessionCommunicateAction {
    OPEN_COMMENT, SCROLL_BOTTOM
}
