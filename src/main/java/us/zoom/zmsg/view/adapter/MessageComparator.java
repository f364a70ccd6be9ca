/*
 * Orders message items by handing every comparison to BaseMessageAdapter.compareItems, so sorting
 * follows that static rule.
 */
package us.zoom.zmsg.view.adapter;

import java.util.Comparator;

import us.zoom.zmsg.view.mm.MessageItem;

public final class MessageComparator implements Comparator<MessageItem> {
  public MessageComparator() {
  }

  public MessageComparator(int unused) {
  }

  @Override
  public final int compare(MessageItem x, MessageItem y) {
    return BaseMessageAdapter.compareItems(x, y);
  }
}
