package us.zoom.zmsg.view.mm;

import us.zoom.zmsg.MessageContext;

/**
 * What a chat screen works through: a subclass binds it to one messenger, its chat options and
 * its navigator.
 */
public abstract class ChatDelegate implements MessageContext {
}
