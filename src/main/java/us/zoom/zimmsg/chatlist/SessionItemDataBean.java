/*
 * Binds ChatItemStore to String keys and ChatChannelItem values, adding no members.
 */
package us.zoom.zimmsg.chatlist;

import us.zoom.zmsg.dataflow.ChatItemStore;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class SessionItemDataBean extends ChatItemStore<String, ChatChannelItem> {

}
