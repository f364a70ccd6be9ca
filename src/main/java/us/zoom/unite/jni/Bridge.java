/*
 * Links one native web view instance, keyed by id, to a Java WebViewBridge. The lifecycle methods
 * combine, init, uncombine and uninit pass through to native calls and track two flags, while the
 * public methods let native code drive the page through the bridge. init stores the bridge and
 * sets isInited, and every forwarding method first checks both that flag and a non-null bridge,
 * returning early or an empty default otherwise. Protobuf parameters cross as byte arrays and are
 * parsed or serialized here. Exceptions are caught and handed to the default uncaught exception
 * handler instead of being rethrown to the caller.
 */
package us.zoom.unite.jni;

import android.graphics.Color;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unifywebview.WebViewUtil;
import us.zoom.unite.base.WebViewBridge;
import us.zoom.unite.base.WebViewLifecycle;
import us.zoom.unite.log.UniteLogger;

@Keep
class Bridge implements WebViewLifecycle {
    @NonNull
    private static final String TAG = "Bridge";
    /**
     * Key passed with every native call so native code can find its own instance; fixed for the
     * life of the object.
     */
    @NonNull
    private final String id;
    /**
     * &#x7F51;&#x9875;&#x6865;&#x63A5;&#x4F53;&#xFF0C;&#x5728;&#x521D;&#x59CB;&#x5316;&#x65F6;&#x8D4B;&#x503C;&#x3002;
     */
    @Nullable
    private WebViewBridge bridge;
    /**
     * &#x7F51;&#x9875;&#x662F;&#x5426;&#x5DF2;&#x7ECF;&#x5B8C;&#x6210;&#x521D;&#x59CB;&#x5316;
     */
    private volatile boolean isInited = false;
    /**
     * &#x7F51;&#x9875;&#x662F;&#x5426;&#x5DF2;&#x7EC4;&#x5408;&#x7ED3;&#x675F;
     */
    private volatile boolean isCombined = false;

    public Bridge(@NonNull String id) {
        this.id = id;
    }

    /**
     * Receives the serialized init parameters; its return value goes back unchanged to the caller
     * of combine.
     */
    private native int combineImpl(@NonNull String id, @NonNull byte[] webViewInitPara);

    private native boolean nativeInitImpl(@NonNull String id);

    private native void uncombineImpl(@NonNull String id);

    private native void nativeUninitImpl(@NonNull String id);

    /**
     * Delivers permission results to native code; callbackHandle is the value received by
     * queryPermission, returned untouched.
     */
    private native void nativeOnQueryPermission(String webView, int requestId, Map<Integer, Integer> permissions, long callbackHandle);

    private native void nativeOnResetPermission(String webView, int requestId, Map<Integer, Integer> permissions, long callbackHandle);

    /**
     * isCombined is volatile, so a value set on one thread by combine or uncombine is visible to
     * readers on other threads.
     */
    public boolean isCombined() {
        return isCombined;
    }

    public void setEnableInspect(boolean enable) {
    }

    @Override
    public void uncombine() {
        // The native uncombine runs before the flag is cleared, so isCombined still reads true
        // while native teardown is in progress.
        uncombineImpl(id);
        isCombined = false;
    }

    @Override
    public int combine(@NonNull ZmHybridProtos.UnifyWebViewInitPara param) {
        // The flag becomes true once the native call returns, whatever ret holds; callers must
        // check ret themselves.
        final int ret = combineImpl(id, param.toByteArray());
        isCombined = true;
        return ret;
    }

    @Override
    public void init(@NonNull WebViewBridge outgoing) {
        // Bridge and flag are set before the native init call, so native code that calls back into
        // this object during init already passes the readiness checks.
        bridge = outgoing;
        isInited = true;
        nativeInitImpl(id);
    }

    @Override
    public void uninit() {
        // Native uninit runs first while the bridge is still attached; only afterwards do the
        // forwarding methods start returning early.
        nativeUninitImpl(id);
        bridge = null;
        isInited = false;
    }

    public void loadLocalPath(@Nullable byte[] param) {
        try {
            // Null or zero-length data is skipped here instead of being parsed into an empty
            // message.
            if (!isInited || bridge == null || param == null || param.length <= 0) {
                return;
            }
            ZmHybridProtos.LocalPathInfo paramProtos = ZmHybridProtos.LocalPathInfo.parseFrom(param);
            bridge.loadLocalPath(paramProtos);
        } catch (Exception e) {
            // Parse failures and errors thrown by the bridge end up here; nothing propagates back
            // to the native caller.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void navigate(@NonNull byte[] param) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            // There is no length check here; a zero-length array parses to a default
            // NavigateParam, which is still sent to the bridge.
            ZmHybridProtos.NavigateParam paramProtos = ZmHybridProtos.NavigateParam.parseFrom(param);
            if (paramProtos != null) {
                bridge.navigate(paramProtos);
            }
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void setDefaultBkColor(int a, int r, int g, int b) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            // Each channel must be within 0..255
            if (a < 0 || a > 255) {
                UniteLogger.getInstance();
                return;
            }
            if (r < 0 || r > 255) {
                UniteLogger.getInstance();
                return;
            }
            if (g < 0 || g > 255) {
                UniteLogger.getInstance();
                return;
            }
            if (b < 0 || b > 255) {
                UniteLogger.getInstance();
                return;
            }
            // Color.argb packs the channels as 0xAARRGGBB; for a=255, r=16, g=32, b=48 the page
            // gets 0xFF102030. A channel such as r=256 returns earlier and leaves the color
            // unchanged.
            bridge.setBackgroundColor(Color.argb(a, r, g, b));
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    @NonNull
    public byte[] getCommonRequestHeaderMap() {
        try {
            if (!isInited || bridge == null) {
                // An empty HttpsHeaders message serializes to a zero-length array, so native code
                // always receives parseable bytes, even before init.
                return ZmHybridProtos.HttpsHeaders.newBuilder().build().toByteArray();
            }

            return bridge.getCommonRequestHeaderMap().toByteArray();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        // Reached only after an exception; the same empty-message bytes as the not-ready case are
        // returned.
        return ZmHybridProtos.HttpsHeaders.newBuilder().build().toByteArray();
    }

    public byte[] getPerformanceMetrics() {
        try {
            if (!isInited || bridge == null) {
                // Same fallback as the headers: bytes of an empty PerformanceMetrics message
                // instead of null.
                return ZmHybridProtos.PerformanceMetrics.newBuilder().build().toByteArray();
            }

            return bridge.getPerformanceMetrics2().toByteArray();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return ZmHybridProtos.PerformanceMetrics.newBuilder().build().toByteArray();
    }

    @NonNull
    public String getHomeUrl() {
        try {
            if (!isInited || bridge == null) {
                // An empty string instead of null keeps the @NonNull contract when no bridge is
                // attached.
                return "";
            }

            return bridge.getHomeUrl();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return "";
    }

    @NonNull
    public String getUrl() {
        try {
            if (!isInited || bridge == null) {
                return "";
            }
            return bridge.getUrl();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return "";
    }

    public void refresh() {
        try {
            if (!isInited || bridge == null) {
                return;
            }

            bridge.refresh();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void executeJavascript(@NonNull String js) {
        try {
            if (!isInited || bridge == null) {
                return;
            }

            bridge.executeJavascript(js);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void setAllowDomainList(@NonNull String[] domains) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.setAllowDomainList(domains);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void setZmdfFolderMap(@NonNull String folder, @NonNull String folderKey, @NonNull String value) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.setZmdfFolderMap(folder, folderKey, value);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void addOrUpdateCookie(@NonNull String name, @NonNull String value,
                                  @NonNull String domain, @NonNull String path,
                                  boolean secure, boolean httpOnly) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.addOrUpdateCookie(name, value, domain, path, secure, httpOnly);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void deleteCookie(@NonNull String url, @NonNull String name, @NonNull String path) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.deleteCookie(url, name, path);

        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void clearAllCookies() {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.clearAllCookies();

        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void navigateWithDomains(@NonNull byte[] param) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            // Like navigate, this has no length check, so an empty array is forwarded as a default
            // message.
            ZmHybridProtos.NavigateParamWithDomains paramProtos = ZmHybridProtos.NavigateParamWithDomains.parseFrom(param);
            if (paramProtos != null) {
                bridge.navigateWithDomains(paramProtos);
            }
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void showErrorPage(@Nullable byte[] param) {
        try {
            // Same guard as loadLocalPath: null or empty input never reaches the parser.
            if (!isInited || bridge == null || param == null || param.length <= 0) {
                return;
            }
            ZmHybridProtos.ShowErrorPageParam paramProtos = ZmHybridProtos.ShowErrorPageParam.parseFrom(param);
            bridge.showErrorPage(paramProtos);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void stopCapture() {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.stopCapture();
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void startCapture(int fps, long width, long height) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            // fps below 1 is ignored, above 5 is capped to 5
            int nfps = fps;
            if (fps < 1) {
                return;
            } else if (fps > 5) {
                nfps = 5;
            }
            // For fps=30 the bridge gets 5, for fps=3 it gets 3, and for fps=0 nothing starts;
            // width and height pass through unchecked.
            bridge.startCapture(nfps, width, height);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void setNavigateUrlVerifyResult(@NonNull String origin, @NonNull String navigateUrl, boolean trustState) {
        try {
            if (!isInited || bridge == null) {
                return;
            }
            bridge.setNavigateUrlVerifyResult(origin, navigateUrl, trustState);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public String openUrlWithNewWindow(@NonNull byte[] param) {
        // res starts empty and is replaced only when the bridge call returns, so every early
        // return or exception yields an empty string.
        String res = "";
        try {
            if (!isInited || bridge == null) {
                return res;
            }
            // An empty byte array is rejected here instead of being parsed into a default
            // parameter message.
            if (param.length <= 0) {
                return res;
            }
            ZmHybridProtos.OpenUrlWithNewWindowParam paramProtos = ZmHybridProtos.OpenUrlWithNewWindowParam.parseFrom(param);
            res = bridge.openUrlInNewWindow(paramProtos);
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return res;
    }

    public boolean queryPermission(
            final int[] permission,
            final long callbackHandle) {
        // Logged at error level on every call, before the readiness check.
        LogHelper.e("Bridge", "queryPermission");
        try {
            if (!isInited || bridge == null) {
                return false;
            }

            // Converts the native integer permission codes to Android permission names; the
            // mapping is done by WebViewUtil.
            final String[] androidPermissions =
                    WebViewUtil.INSTANCE.toAndroidPermissions(permission);
            // The boolean returned is the bridge's own; the results reach native code only through
            // the callback below.
            return bridge.queryPermission(
                    androidPermissions,
                    (i, map) -> {
                        // When the bridge reports results, the string-keyed states are mapped back
                        // to integer keys and states and sent to native code with this instance's
                        // id and the original callbackHandle.
                        final Map<Integer, Integer> mapPermissionState =
                                WebViewUtil.INSTANCE.mapPermissionStates(map);
                        nativeOnQueryPermission(id, i, mapPermissionState, callbackHandle);
                    });
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        // Reached only after an exception, so a failed query reads as false.
        return false;
    }

    /**
     * Mirrors queryPermission, but asks the bridge to reset the permissions and reports the
     * results through nativeOnResetPermission.
     */
    public boolean resetPermission(final int[] permission,
                                   final long callbackHandle) {
        LogHelper.e("Bridge", "resetPermission");
        try {
            if (!isInited || bridge == null) {
                return false;
            }

            final String[] androidPermissions =
                    WebViewUtil.INSTANCE.toAndroidPermissions(permission);
            return bridge.resetPermission(
                    androidPermissions,
                    (i, map) -> {
                        final Map<Integer, Integer> mapPermissionState =
                                WebViewUtil.INSTANCE.mapPermissionStates(map);
                        nativeOnResetPermission(id, i, mapPermissionState, callbackHandle);
                    });
        } catch (Exception e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return false;
    }
}
