/*
 * Callback that receives each action taken on a chat list item.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.ChatItemAction;

/**
 *
 * 列表item operation 相关
 *
 */
public interface ChatItemActionListener {
    void onItemAction(@NonNull ChatItemAction chatItemAction);
}
