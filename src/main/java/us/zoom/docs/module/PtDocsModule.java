/*
 * Counterpart of ConfDocsModule for the zChatApp mainboard, registered under its own module name.
 * It supplies a PtZoomDocsBridge as the docs bridge and exposes it as IPtZoomDocs, while lifecycle
 * calls fall through to the base class unchanged.
 */
package us.zoom.docs.module;

import androidx.annotation.NonNull;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.bridge.tocpp.IPtZoomDocs;
import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;
import us.zoom.docs.bridge.tocpp.PtZoomDocsBridge;

public final class PtDocsModule extends DocsModuleBase {


    private static final String MODULE_NAME = "PtZoomDocsModule";

    public PtDocsModule() {
        super(MODULE_NAME, ZmMainboardType.zChatApp);
    }

    private PtDocsModule(@NonNull String str, @NonNull ZmMainboardType zmMainboardType) {
        super(str, zmMainboardType);
    }

    @Override
    @NonNull
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    @NonNull
    public IZoomDocsCommon createDocs() {
        return createPtDocsBridge();
    }

    /**
     * 获取API
     */
    @NonNull
    public IPtZoomDocs getPtDocs() {
        return (IPtZoomDocs) this.docs;
    }

    /**
     * Reached from the base constructor through createDocs; the instance returned there is the one
     * kept in docs.
     */
    @NonNull
    public PtZoomDocsBridge createPtDocsBridge() {
        return new PtZoomDocsBridge();
    }


}
