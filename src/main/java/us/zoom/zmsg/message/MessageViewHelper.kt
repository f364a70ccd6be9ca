/*
 * Declares a class with no members, so it carries no behavior.
 */
package us.zoom.zmsg.message

class MessageViewHelper {
}
