/*
 * Common base for docs business modules. The constructor asks the subclass for its docs bridge
 * once and keeps it for the module's lifetime. initialize and unInitialize run the BusinessModule
 * step first, then forward to the bridge when it implements Initializable. The getters read the
 * home URL and availability straight from that bridge.
 */
package us.zoom.docs.module;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.business.interfaces.Initializable;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;

public abstract class DocsModuleBase<T extends IZoomDocsCommon> extends BusinessModule {
    /**
     * Docs 侧的接口.
     */
    @NonNull
    protected final T docs;

    // 子类通过 super() 传入业务模块名和应用类型
    public DocsModuleBase(@NonNull String str, @NonNull ZmMainboardType zmMainboardType) {
        super(str, zmMainboardType);
        // createDocs is invoked from this constructor, before any subclass field initializers run,
        // so overrides must build the bridge without subclass instance state.
        this.docs = createDocs();
    }

    @Override
    public void initialize() {
        super.initialize();
        if (docs instanceof Initializable) {
            ((Initializable) docs).initialize();
        }
    }

    @Override
    public void unInitialize() {
        super.unInitialize();
        if (docs instanceof Initializable) {
            ((Initializable) docs).unInitialize();
        }
    }

    @NonNull
    public abstract T createDocs();

    /**
     * get docs model
     */
    @NonNull
    public IZoomDocsCommon getDocs() {
        return this.docs;
    }

    /**
     * get docs home url
     */
    @NonNull
    public String getHomeUrl() {
        return docs.getDocsHomeUrl();
    }

    /**
     * 获取模块名
     */
    @NonNull
    public abstract String getModuleName();

    /**
     * 获取文档开关
     */
    public boolean isDocsAvailable() {
        return docs.isZoomDocsAvailable();
    }
}
