/*
 * Routes deep link actions from the chat deep link UI callback to registered AppBridge handlers
 * and sends their replies back. initialize stores the messenger once, registers the MAIN, MENU and
 * DOCUMENT action lists with the messenger's ChatDeepLinkHandler and subscribes an observer; each
 * received action is looked up in handlers, and the BridgeMessage its bridge returns goes through
 * notifyAppBridgeEvent to NotifyAppBridgeEvent. A single shared instance comes from
 * InstanceHolder.
 */
package us.zoom.zmsg.appbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.bridge.AppBridge;
import us.zoom.module.api.bridge.BridgeMessage;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.IChatDeepLinkUIHandler;
import us.zoom.zmsg.ptapp.callback.ZoomChatDeepLinkUI;
import us.zoom.zmsg.ptapp.trigger.ChatDeepLinkHandler;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class AppBridgeCenter {
    
    private static final String TAG = "AppBridgeCenter";
    
    /**
     * Keyed by action name; each action maps to at most one bridge, the one registered last.
     */
    private final Map<String, AppBridge> handlers = new HashMap<>();

    @Nullable
    private MessengerInstance messengerInst;

    public static final AppBridgeCenter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Only the first call takes effect, so the action lists are registered and the observer
     * subscribed once per center; later calls with another instance are ignored.
     */
    public void initialize(@NonNull MessengerInstance messengerInst) {
        if (this.messengerInst != null) {
            return;
        }
        this.messengerInst = messengerInst;
        registerDeepLinkActions(messengerInst);
        observeChatDeepLink();
    }

    private void observeChatDeepLink() {
        ZoomChatDeepLinkUI.INSTANCE.observe(new IChatDeepLinkUIHandler() {
            @Override
            public void OnActionReceived(@NonNull String action, @NonNull String payload) {
                LogHelper.e(TAG, "OnActionReceived: " + action + ", payload: " + payload);
                // Actions with no registered bridge are only logged, and nothing is sent back.
                AppBridge appBridge = handlers.get(action);
                if (appBridge != null) {
                    BridgeMessage bridgeMessage = appBridge.onAction(action, payload);
                    notifyAppBridgeEvent(bridgeMessage);
                } else {
                    LogHelper.e(TAG, "Handler not found for " + action);
                }
            }

            @Override
            public void OnEventReceived(@NonNull String name, @NonNull String payload) {
                LogHelper.e(TAG, "OnEventReceived: " + name);
            }

            @Override
            public void GetLocaleDisplayString(int stringID, @NonNull String defaultStr, @NonNull String langOverride) {
            }
        });
    }

    private void registerDeepLinkActions(@NonNull MessengerInstance messengerInst) {
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger != null) {
            ChatDeepLinkHandler appBridge = zoomMessenger.getChatDeepLinkHandler();
            if (appBridge != null) {
                appBridge.registerUIActions(DeepLinkActions.MAIN_ACTIONS);
                appBridge.registerUIActions(DeepLinkActions.MENU_ACTIONS);
                appBridge.registerUIActions(DeepLinkActions.DOCUMENT_ACTIONS);
            }
        }
    }

    /**
     * Registering a second bridge for an action already in the map replaces the first for that
     * action.
     */
    public void registerHandler(@NonNull AppBridge appBridge){
        for (String action : appBridge.getActions()) {
            handlers.put(action, appBridge);
        }
    }

    public void unregisterHandler(@NonNull AppBridge appBridge) {
        for (String action : appBridge.getActions()){
            // The two-argument remove deletes an entry only while it still points at this bridge,
            // so if bridge B replaced A for an action, unregistering A leaves B in place.
            handlers.remove(action, appBridge);
        }
    }

    public void notifyAppBridgeEvent(@Nullable BridgeMessage bridgeMessage) {
        // Does nothing for a null reply or before initialize has stored a messenger.
        if (bridgeMessage == null || messengerInst == null) return;
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger != null) {
            ChatDeepLinkHandler deepLinkHandler = zoomMessenger.getChatDeepLinkHandler();
            if (deepLinkHandler != null) {
                LogHelper.e(TAG, "NotifyAppBridgeEvent: " + bridgeMessage.action + ", payload: " + bridgeMessage.data);
                deepLinkHandler.NotifyAppBridgeEvent(1, bridgeMessage.action, bridgeMessage.data);
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first loaded, which JVM class
     * initialization performs once.
     */
    public static class InstanceHolder {
        private static final AppBridgeCenter INSTANCE = new AppBridgeCenter();

        private InstanceHolder() {
        }

        public static AppBridgeCenter getInstance(){
            return INSTANCE;
        }
    }
}
