/*
 * Keeps a table of string-keyed string consumers with one built-in entry that wraps the given
 * string in a DLEv_MenuCardSelected BridgeMessage and hands it to the AppBridgeCenter singleton;
 * getActionFor returns null for unknown keys, and getActionOrDefault returns the built-in entry.
 */
package us.zoom.zmsg.chatapp.summary

import us.zoom.module.api.bridge.BridgeMessage
import us.zoom.zmsg.appbridge.AppBridgeCenter
import java.util.function.Consumer

object SubMenuActions {
    private const val actionKey = "SUB_MENU_ACTION";

    private val DEFAULT_ACTION = Consumer<String> { dispatchMenuCardSelected(it) };

    private val actionMap = hashMapOf<String,Consumer<String>>(
        Pair(actionKey,DEFAULT_ACTION),
    );

    private fun dispatchMenuCardSelected(data:String){
        val appBridge = AppBridgeCenter.getInstance()
        val e = BridgeMessage("DLEv_MenuCardSelected")
        e.data = data
        appBridge.notifyAppBridgeEvent(e)
    }

    val counts = HashMap<String,Int>();

    fun getActionFor(key:String) = actionMap[key];

    fun getActionOrDefault() = actionMap.getOrDefault(actionKey, DEFAULT_ACTION);
}
