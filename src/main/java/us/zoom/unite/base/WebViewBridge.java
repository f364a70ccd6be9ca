package us.zoom.unite.base;

import android.webkit.WebResourceResponse;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.hybrid.protos.ZmHybridProtos;

/**
 * Intermediary between WebView and WebView host.
 */
public interface WebViewBridge {

    /**
     * A filter to filter domains which a web view requests.
     */
    class DomainFilter {
        /**
         * Domains of the filter.
         */
        @NonNull
        private final List<String> domains;

        /**
         * Whether {@link #domains} are allowed.
         */
        private final boolean allowAll;

        public DomainFilter(@NonNull List<String> domains, boolean allowAll) {
            this.domains = domains;
            this.allowAll = allowAll;
        }

        /**
         * Construct an intercepted response.
         *
         * @return {@link WebResourceResponse} filled with 403 and HTML content-type.
         */
        @NonNull
        public static WebResourceResponse blockedResponse() {
            // Builds a fresh response on each call: MIME type text/html, encoding utf-8, status
            // 403 "403 Forbidden", no headers and a null body stream.
            return new WebResourceResponse("text/html", "utf-8", 403, "403 Forbidden", null, null);
        }

        @NonNull
        public List<String> getDomains() {
            return domains;
        }

        public boolean isAllowed() {
            // True in two cases: allowAll with a list containing the literal "*", or not allowAll
            // with an empty list. An allowAll filter holding only concrete domains is not
            // "allowed" here.
            return allowAll && domains.contains("*") || !allowAll && domains.isEmpty();
        }

        public boolean isAllowAll() {
            return allowAll;
        }
    }

    /**
     * 执行javascript
     *
     * @param script 要执行的脚本
     */
    void executeJavascript(@NonNull String script);

    /**
     * 设置允许加载的网站域名列表
     **/
    void setAllowDomainList(@NonNull String[] domainList);

    /**
     * 设置 web 页面的背景颜色
     */
    void setBackgroundColor(@ColorInt int color);

    /**
     * 加载本地离线文件
     */
    void loadLocalPath(@NonNull ZmHybridProtos.LocalPathInfo localPathInfo);

    /**
     * 加载指定地址
     *
     * @param navigateParam 请求参数
     */
    void navigate(@NonNull ZmHybridProtos.NavigateParam navigateParam);

    /**
     * 设置 web 页面的zmdf folder 映射信息
     */
    void setZmdfFolderMap(@NonNull String folder, @NonNull String folderKey, @NonNull String value);


    /**
     * 添加cookie到浏览器
     */
    void addOrUpdateCookie(@NonNull String name, @NonNull String value,
                           @NonNull String domain, @NonNull String path,
                           boolean secure, boolean httpOnly);

    /**
     * 删除指定的cookie
     */
    void deleteCookie(@NonNull String url, @NonNull String name, @NonNull String path);

    /**
     * 清空所有的 cookie
     */
    void clearAllCookies();

    /**
     * 加载指定地址（带域名列表）
     *
     * @param navigateParam 请求参数
     */
    void navigateWithDomains(@NonNull ZmHybridProtos.NavigateParamWithDomains navigateParam);

    /**
     * 显示错误信息
     *
     * @param param 错误信息参数
     */
    void showErrorPage(@NonNull ZmHybridProtos.ShowErrorPageParam param);

    /**
     * 获取当前网页url
     */
    @NonNull
    String getUrl();

    /**
     * 获取home url
     */
    @NonNull
    String getHomeUrl();

    /**
     * 重新加载
     */
    void refresh();

    /**
     * 获取公共头参数
     */
    @NonNull
    ZmHybridProtos.HttpsHeaders getCommonRequestHeaderMap();

    /**
     * 获取当前的性能数据
     */
    @NonNull
    ZmHybridProtos.PerformanceMetrics getPerformanceMetrics2();

    /**
     * 设置是否开启debug模式.
     */
    void setEnableInspect(boolean enable);

    /**
     * 开始屏幕录制
     *
     * @param fps      帧率
     * @param width    截屏的宽度
     * @param height   截屏的高度
     */
    void startCapture(int fps, long width, long height);

    /**
     * 停止截屏
     */
    void stopCapture();

    /**
     * 设置导航URL验证结果
     */
    void setNavigateUrlVerifyResult(@NonNull String origin, @NonNull String navigateUrl, boolean trustState);

    /**
     * 打开一个新窗口并导航到给定url
     */
    @NonNull
    default String openUrlInNewWindow(@NonNull ZmHybridProtos.OpenUrlWithNewWindowParam param) {
        // The default returns an empty string rather than null, which satisfies the NonNull
        // contract for implementations that do not override it.
        return "";
    }

    /**
     * 添加权限校验.
     */
    boolean queryPermission(final String[] permissions, final PermissionCallback callback);

    /**
     * 重置权限，让权限重新询问
     */
    boolean resetPermission(final String[] permissions, final PermissionCallback callback);


}
