/*
 * Routes smart-summary deep-link actions to the chat service: onAction matches the action string
 * and either opens the summary action menu or goes to translation settings, taking the host
 * fragment from getAppFragment and looking up IIMChatService through ServiceLocator on each call.
 * It builds no module, ignores incoming bridge messages and hands bridge events to the shared
 * AppBridgeCenter.
 */
package us.zoom.zimmsg.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;

import java.util.List;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.chat.ISmartSummaryService;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.module.api.bridge.AppFragmentHost;
import us.zoom.module.api.bridge.BridgeMessage;
import us.zoom.zmsg.appbridge.AppBridgeCenter;
import us.zoom.zmsg.appbridge.DeepLinkActions;

@ZmRoute(group = "videobox", path = "/zmsg/ISmartSummaryService", name = "ISmartSummaryService")
public class ZmIMSmartSummaryServiceImpl extends AppFragmentHost implements ISmartSummaryService {

    public static final String TAG = "ZmIMSmartSummaryServiceImpl";

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType zmMainboardType) {
        // No module lifecycle is created for any mainboard type; callers always get null.
        return null;
    }

    @Override
    public <T> void onMessageReceived(@NonNull us.zoom.bridge.template.BridgeMessage<T> bridgeMessage) {
    }

    @NonNull
    @Override
    public List<String> getActions() {
        return DeepLinkActions.MENU_ACTIONS;
    }

    @Nullable
    @Override
    public BridgeMessage onAction(@NonNull String action, @NonNull String params) {
        // Unknown actions match neither case, and the method returns null for them just as for the
        // two handled ones.
        switch (action) {
            case "DLAct_ShowMenuCard":
                handleShowMenuCardInSummary(params);
                break;
            case "DLAct_OpenMessageTranslationOnChatSettings":
                // The fragment may be null here; it is passed to navigation without a check, and
                // the instanceof test below is false for null, so nothing is dismissed then.
                final Fragment fragment = getAppFragment();
                final IIMChatService imChatService = ServiceLocator.getService(IIMChatService.class);
                if (imChatService != null) {
                    imChatService.navigateToTranslationSetting(fragment);
                }
                // Close the opened summary panel on tablet
                if (fragment instanceof DialogFragment &&
                        ZmDeviceUtils.isTabletNew(fragment.getContext())) {
                    ((DialogFragment) fragment).dismiss();
                }
                break;
        }
        return null;
    }

    @Override
    public void notifyAppBridgeEvent(@Nullable BridgeMessage event) {
        AppBridgeCenter.getInstance().notifyAppBridgeEvent(event);
    }

    /**
     * Does nothing when no host fragment is attached or the chat service is not registered; params
     * reaches the menu dialog unchanged.
     */
    private void handleShowMenuCardInSummary(@NonNull String params) {
        Fragment fragment = getAppFragment();
        if (fragment != null) {
            final IIMChatService imChatService = ServiceLocator.getService(IIMChatService.class);
            if (imChatService != null) {
                imChatService.showSummaryActionMenuDialog(fragment, params);
            }
        }
    }
}
