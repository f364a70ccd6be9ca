/*
 * Supplies the Spaces page UI on top of DefaultUniteUi. It overrides refresh handling to set back
 * button visibility, and handles the plus action by registering a page context with the chat AI
 * service and then opening the AI Plus panel. SpacesLogic creates this object and toggles its plus
 * button through setPlusVisible.
 */
package us.zoom.zspaces;

import android.view.View;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.bridge.aic.AicUiContextAdapter;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.zspaces.view.ZmSpacesFragment;

public final class WorkspacesLogic extends DefaultUniteUi<ZmSpacesFragment> {
    public WorkspacesLogic(@NonNull ZmSpacesFragment zmSpacesFragment) {
        super(zmSpacesFragment);
    }

    public WorkspacesLogic(@NonNull ZmSpacesFragment zmSpacesFragment, @NonNull BaseUniteUi.Builder<ZmSpacesFragment> builder) {
        super(zmSpacesFragment, builder);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Without a back button there is nothing to update.
        if (this.backButton == null) {
            return;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        // The back button is visible only when launched from settings with the "WorkSpace" key;
        // otherwise it is gone.
        if (iMainService != null && iMainService.queryIsLaunchFromSettingsByKey("WorkSpace")) {
            this.backButton.setVisibility(View.VISIBLE);
        } else {
            this.backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlusAction() {
        IChatAicService iChatAicService = ServiceLocator.getService(IChatAicService.class);
        if (iChatAicService != null) {
            // Registers the page id "workspaces" before the panel is shown. SpacesLogic.onDestroy
            // unregisters this context.
            iChatAicService.registerAicUIContext(new AicUiContextAdapter() {
                @Override
                @NonNull
                public String getPageId() {
                    return "workspaces";
                }
            });
        }
        // The panel is shown even when the chat AI service is missing. In that case no page
        // context is registered first.
        AicPlusManager.getInstance().showAicPlus(this.fragment.getActivity());
    }
}
