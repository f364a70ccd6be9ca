/*
 * Service that is both an IZmService and an AppBridge, adding registration of config listeners and
 * of a UI context, tab and page notifications, event forwarding, and opening a page from a
 * FragmentActivity.
 */
package us.zoom.module.api.bridge.aic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;
import us.zoom.module.api.bridge.AppBridge;

public interface IChatAicService extends IZmService, AppBridge {

    void notifyTabChanged();

    void registerAicConfigCallback(@NonNull AicConfigCallback callback);

    void unregisterAicConfigCallback(@NonNull AicConfigCallback callback);

    void registerAicUIContext(@NonNull AicUiContext uiContext);

    /**
     * Config callbacks are removed by passing the same instance, whereas the UI context is removed
     * by this argument-less call.
     */
    void unregisterAicUIContext();

    void onAICompanionConfigUpdate();

    void notifyContactAicEvent(@Nullable String jid, @Nullable String resource);

    void showAicPlusPage(@NonNull FragmentActivity activity);

    boolean isAicPlusEnabled();

    void notifyCommonTransmit(@Nullable AicActionInfo info);

    /**
     * Session id and action may be null; source is a plain int whose values this interface does
     * not define.
     */
    void notifyOpenChatSession(@Nullable String sessionId, @Nullable String action,
            int source);

    void notifyZPNSMessage(@Nullable String message);
}
