/*
 * Marker interface with no members, used as the common bound for message item types.
 */
package us.zoom.zmsg.view.mm.messageitem;

public interface MessageItem { }
