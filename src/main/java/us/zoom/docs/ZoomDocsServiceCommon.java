/*
 * Acts as the docs service entry point: it picks a docs module from the mainboard type and answers
 * later queries through that module. createModule() stores its choice in one field, and the other
 * methods read that field. Until createModule() runs, or when it picks no module, the queries
 * return null, false or an empty string.
 */
package us.zoom.docs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.module.ConfDocsModule;
import us.zoom.docs.module.DocsModuleBase;
import us.zoom.docs.module.PtDocsModule;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zoomdocs.IZoomDocsService;

public final class ZoomDocsServiceCommon implements IZoomDocsService {

    private static final String TAG = "ZoomNotesServiceCommon";

    /**
     * Set only by createModule(); each call replaces the module chosen before.
     */
    @Nullable
    private DocsModuleBase<?> module;

    /**
     * Incoming bridge messages are accepted and ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // zChatApp gets PtDocsModule, zSdkApp and zVideoApp share ConfDocsModule, and any other
        // type clears the field to null.
        switch (type) {
            case zChatApp:
                module = new PtDocsModule();
                break;
            case zSdkApp:
            case zVideoApp:
                module = new ConfDocsModule();
                break;
            default:
                module = null;
                break;
        }
        return module;
    }

    @Nullable
    public String getDocsHomeUrl() {
        return module == null ? null : module.getHomeUrl();
    }

    @Override
    public boolean isZoomDocsAvailable() {
        return module != null && module.isDocsAvailable();
    }

    @NonNull
    @Override
    public String getMainFragmentClass() {
        // Always the ZoomDocsPtFragment class name, whichever module was created.
        return ZoomDocsPtFragment.class.getName();
    }

    @Nullable
    @Override
    public ModuleLifecycle getModule() {
        return module;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return module == null ? "" : module.getModuleName();
    }

    @NonNull
    @Override
    public Bundle getUiRouteBundle(@Nullable String url, boolean onlyFragment) {
        Bundle bundle = new Bundle();
        // A null or empty url falls back to the module's home URL. For example, url "" with a
        // module whose home URL is H stores H under "url"; with no module it stores null.
        bundle.putString("url", StringUtils.isEmpty(url) ? getDocsHomeUrl() : url);
        bundle.putBoolean("only_fragment", onlyFragment);
        return bundle;
    }

}
