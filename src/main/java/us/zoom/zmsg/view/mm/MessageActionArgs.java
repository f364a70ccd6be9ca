package us.zoom.zmsg.view.mm;

/**
 * What a message view passes along with a {@link MessageItemAction}: the clicked message (MessageItem2) or the
 * parameters of a card, pin, reaction or meeting action. The action handlers take their own kind of it.
 */
public interface MessageActionArgs {
}
