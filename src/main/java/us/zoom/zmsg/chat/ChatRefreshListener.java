/*
 * Callback without arguments, run when a chat view should refresh.
 */
package us.zoom.zmsg.chat;

public interface ChatRefreshListener {
    void onRefresh();
}
