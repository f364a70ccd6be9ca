/*
 * Module service for Spaces, reached through its ZmRoute path. createModule builds a ZSpacesModule
 * and stores it, and later bridge messages drive that stored module. onMessageReceived ignores
 * other modules' messages, calls initialize on ZSPACES_INIT and refreshOptions on
 * ZSPACES_OPTION_CHANGE, and drops both if createModule has not run yet. The fragment getters
 * return a new ZmSpacesFragment or that class's name.
 */
package us.zoom.zspaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.ZmModules;
import us.zoom.module.api.zspaces.IZSpacesService;
import us.zoom.module.data.types.ZSpacesMsgType;
import us.zoom.zspaces.module.ZSpacesModule;
import us.zoom.zspaces.view.ZmSpacesFragment;

@ZmRoute(group = "zspaces", name = "IZSpacesService", path = "/zspaces/ZSpacesService")
public class ZSpacesServiceImpl implements IZSpacesService {
    private static final String TAG = "ZSpacesServiceImpl";

    @Nullable
    private ZSpacesModule zSpacesPTModule;

    @Override
    @Nullable
    public ModuleLifecycle createModule(@NonNull ZmMainboardType zmMainboardType) {
        ZSpacesModule zSpacesModule = new ZSpacesModule();
        // Each call replaces the stored module, so messages reach only the most recently created
        // one.
        this.zSpacesPTModule = zSpacesModule;
        return zSpacesModule;
    }

    @Nullable
    public ZSpacesModule getModule() {
        return this.zSpacesPTModule;
    }

    @Override
    @NonNull
    public String getModuleName() {
        return ZmModules.MODULE_ZSPACES.name();
    }

    @Override
    public Fragment getZSpaceFragment() {
        return ZmSpacesFragment.newInstance();
    }

    @Override
    public String getZSpacesFragmentClass() {
        return ZmSpacesFragment.class.getName();
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> bridgeMessage) {
        LogHelper.debug(TAG, "onMessageReceived() called with: msg = [" + bridgeMessage + "]");
        // Module and message types are matched by enum ordinal. Reordering the ZmModules or
        // ZSpacesMsgType constants changes which messages match.
        if (bridgeMessage.getModuleType() != ZmModules.MODULE_ZSPACES.ordinal()) {
            return;
        }
        int msgType = bridgeMessage.getMessageType();
        if (msgType == ZSpacesMsgType.ZSPACES_INIT.ordinal()) {
            ZSpacesModule zSpacesModule = this.zSpacesPTModule;
            if (zSpacesModule == null) {
                return;
            }
            zSpacesModule.initialize();
        } else if (msgType != ZSpacesMsgType.ZSPACES_OPTION_CHANGE.ordinal() || this.zSpacesPTModule == null) {
        } else {
            this.zSpacesPTModule.refreshOptions();
        }
    }
}
