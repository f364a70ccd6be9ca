/*
 * AppBridge service whose only addition is forwarding a nullable BridgeMessage through
 * notifyAppBridgeEvent.
 */
package us.zoom.module.api.chat;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;
import us.zoom.module.api.bridge.AppBridge;
import us.zoom.module.api.bridge.BridgeMessage;

public interface ISmartSummaryService extends IZmService, AppBridge {

    void notifyAppBridgeEvent(@Nullable BridgeMessage message);
}
