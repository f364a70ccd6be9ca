/*
 * Declares a final class that has no fields or methods.
 */
package us.zoom.zimmsg.chatlist;

public final class ChatListDefaults {
}
