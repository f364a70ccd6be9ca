/*
 * Static lookups that reach the docs modules through ServiceLocator. Each getter fetches the Conf
 * or Pt docs service by its interface class and asks it for its module. It returns that module's
 * bridge only when the module has the expected concrete type, and null otherwise. isPtDocsLink
 * builds on the Pt lookup, while the nested DocsUrlChecker matches URL strings against a fixed
 * list of host and path prefixes without touching any service.
 */
package us.zoom.docs.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.docs.bridge.tocpp.IConfZoomDocs;
import us.zoom.docs.bridge.tocpp.IPtZoomDocs;
import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;
import us.zoom.docs.module.ConfDocsModule;
import us.zoom.docs.module.PtDocsModule;
import us.zoom.module.api.zoomdocs.IConfZoomDocsService;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.module.api.zoomdocs.IZoomDocsService;

/**
 * 依赖注入提供zoomdocs模块各服务的帮助类.
 */
public final class DocsServiceHelper {

    /**
     * Docs Intent Keys
     */
    public interface DocsIntentKeys {

        String URL_KEY = "url";
        String FROM_KEY = "from";
        String PROCESS_KEY = "process";

        String ONLY_FRAGMENT_KEY = "only_fragment";

        String WEBVIEW_INSTANCE_TAG_KEY = "webview_instance_tag";

    }

    /**
     * 获取API
     */
    @Nullable
    public static IConfZoomDocs getConfDocs() {
        // Null when no service is registered for IConfZoomDocsService; the result is cast to
        // IZoomDocsService so that getModule can be called.
        IZoomDocsService service = (IZoomDocsService) ServiceLocator.getService(IConfZoomDocsService.class);
        if (service == null) {
            return null;
        }
        // 依赖注入获取
        ModuleLifecycle module = service.getModule();
        // A module of any other type, including a PtDocsModule, yields null rather than a
        // mismatched bridge.
        if (module instanceof ConfDocsModule) {
            return ((ConfDocsModule) module).getConfDocs();
        }
        return null;

    }

    /**
     * 获取Api
     */
    @Nullable
    public static IPtZoomDocs getPtDocs() {
        IZoomDocsService service = (IZoomDocsService) ServiceLocator.getService(IPtZoomDocsService.class);
        if (service == null) {
            return null;
        }
        // 依赖注入获取
        ModuleLifecycle module = service.getModule();
        if (module instanceof PtDocsModule) {
            return ((PtDocsModule) module).getPtDocs();
        }
        return null;
    }

    /**
     * 获取Docs
     */
    @Nullable
    public static IZoomDocsCommon getPtDocsCommon() {
        // Same lookup as getPtDocs, but returns the bridge through its common interface instead of
        // IPtZoomDocs.
        IZoomDocsService service = (IZoomDocsService) ServiceLocator.getService(IPtZoomDocsService.class);
        if (service == null) {
            return null;
        }

        // 依赖注入获取
        ModuleLifecycle module = service.getModule();
        if (module instanceof PtDocsModule) {
            return ((PtDocsModule) module).getDocs();
        }
        return null;
    }

    /**
     * 获取Docs
     * @see ServiceLocator#getService(Class)
     * @see IZoomDocsService#getModule()
     */
    @Nullable
    public static IZoomDocsCommon getConfDocsCommon() {
        IZoomDocsService service = (IZoomDocsService) ServiceLocator.getService(IConfZoomDocsService.class);
        if (service == null) {
            return null;
        }
        // 依赖注入获取
        ModuleLifecycle module = service.getModule();
        if (module instanceof ConfDocsModule) {
            return ((ConfDocsModule) module).getDocs();
        }
        return null;
    }

    /**
     * 判断是否为 Docs 链接
     */
    public static boolean isPtDocsLink(@NonNull String str) {
        // Returns false both when no Pt docs module is available and when the bridge rejects the
        // string.
        IPtZoomDocs ptoutZoomDocs = getPtDocs();
        return ptoutZoomDocs != null && ptoutZoomDocs.isDocsLink(str);
    }

    /**
     * Docs Url 帮助类
     */
    public static class DocsUrlChecker {
        private static final String MAIN_DOCS_PREFIX = "vendor.example/docs/";

        private static final String DEV_DOCS_PREFIX = "dev.vendor.example/docs/";

        private static final String DOCS_HOST_PREFIX = "docs.vendor.example/";

        /**
         * Filled once by the static block below when the class initializes; list order does not
         * change the result because any match returns true.
         */
        private static final List<String> DOCS_PREFIXES = new ArrayList<>();

        /**
         * 静态初始化每种元素
         */
        static {
            DOCS_PREFIXES.add(DEV_DOCS_PREFIX);
            DOCS_PREFIXES.add(MAIN_DOCS_PREFIX);
            DOCS_PREFIXES.add(DOCS_HOST_PREFIX);
        }

        /**
         * 判断是否是Docs Url.
         */
        public static boolean isDocsUrl(@NonNull String urlEncodeStr) {
            // After an optional http or https scheme, the string must begin with one of the
            // prefixes, so only the host and leading path are matched.
            String rest = urlEncodeStr.replaceFirst("(?i)^https?://", "");
            for (String elm : DOCS_PREFIXES) {
                if (rest.startsWith(elm)) {
                    return true;
                }
            }
            return false;
        }

    }

}
