/*
 * Docs module for the zVideoApp mainboard. During construction the base class calls createDocs,
 * which here yields a new ConfZoomDocsApi. That instance is registered on initialize and
 * unregistered on unInitialize, each time after the base class has run its own step.
 */
package us.zoom.docs.module;

import androidx.annotation.NonNull;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.bridge.tocpp.ConfZoomDocsApi;
import us.zoom.docs.bridge.tocpp.IConfZoomDocs;
import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;

public final class ConfDocsModule extends DocsModuleBase {
    private static final String MODULE_NAME = "ConfZoomDocsModule";

    public ConfDocsModule() {
        super(MODULE_NAME, ZmMainboardType.zVideoApp);
    }

    private ConfDocsModule(@NonNull String str, @NonNull ZmMainboardType zmMainboardType) {
        super(str, zmMainboardType);
    }

    @Override
    public boolean needDynamicInit() {
        return true;
    }

    @Override
    public void initialize() {
        super.initialize();
        ((ConfZoomDocsApi) docs).register("");
    }

    @Override
    public void unInitialize() {
        super.unInitialize();
        ((ConfZoomDocsApi) docs).unregister("");
    }

    @Override
    @NonNull
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    @NonNull
    public IZoomDocsCommon createDocs() {
        return createConfDocsApi();
    }

    /**
     * Called from the base constructor through createDocs, so it runs before this class's instance
     * fields are set and must not rely on them.
     */
    @NonNull
    public ConfZoomDocsApi createConfDocsApi() {
        return new ConfZoomDocsApi();
    }

    /**
     * 获取API
     */
    @NonNull
    public IConfZoomDocs getConfDocs() {
        return (IConfZoomDocs) this.docs;
    }
}
