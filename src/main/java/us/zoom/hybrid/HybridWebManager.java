/*
 * Process-wide singleton that owns one web view wrapper and the UniteLogicProxy it talks through.
 * getWebWrapper builds the wrapper around the proxy, attachLogic points that proxy at the business
 * logic, and conference events and resets reach the logic through the same proxy. initWebView
 * parses a config message, keeps its home URL and request headers, and initializes the wrapper.
 * getWebWrapper must be called first for initWebView to do anything.
 */
package us.zoom.hybrid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unite.logic.IUniteLogic;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public class HybridWebManager {

    private static HybridWebManager instance;

    @Nullable
    private UniteSafeWebViewWrapper webWrapper;
    /**
     * Shared by attachLogic and getWebWrapper, so logic attached after the wrapper exists still
     * reaches it.
     */
    @Nullable
    private UniteLogicProxy proxy;
    /**
     * Null until initWebView parses a config, and the headers field likewise.
     */
    private String homeUrl;
    private Map<String, String> requestHeaders;


    public void attachLogic(@NonNull IUniteLogic logic) {
        if (proxy == null) {
            proxy = new UniteLogicProxy();
        }
        proxy.setLogic(logic);
    }

    public String getHomeUrl() {
        return this.homeUrl;
    }

    public void initWebView(byte[] data, String instName) {
        // Without a wrapper the data is not parsed, and the stored URL and headers stay as they
        // were.
        if (webWrapper != null) {
            try {
                ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig config = ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.parseFrom(data);
                homeUrl = config.getHomeurl();
                requestHeaders = config.getRequestheadermapMap();
                ZmHybridProtos.UnifyWebViewInitPara.Builder builder = ZmHybridProtos.UnifyWebViewInitPara.newBuilder();
                builder.setHomeUrl(homeUrl);
                builder.setInstName(instName);
                builder.setUnifyWebViewAppType(6);
                webWrapper.combineInit(builder.build());
                return;
            } catch (InvalidProtocolBufferException e) {
                // Parsing fails before any field is assigned, so a malformed array leaves the
                // previous URL and headers in place and surfaces as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Events sent before any proxy exists are dropped.
     */
    public void notifyConfEvent(int eventType, long args) {
        if (proxy == null) {
            return;
        }
        proxy.notifyConfEvent(eventType, args);
    }

    private HybridWebManager() {

    }

    public static HybridWebManager getInstance() {
        if (instance == null) {
            instance = new HybridWebManager();
        }
        return instance;
    }

    public Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    @NonNull
    public String getCurrentUrl() {
        if (webWrapper == null || webWrapper.getWebView() == null) {
            // Never returns null; an empty string means no wrapper or web view exists yet.
            return "";
        }
        String url = webWrapper.getWebView().getUrl();
        return url == null ? "" : url;
    }

    @NonNull
    public UniteSafeWebViewWrapper getWebWrapper() {
        if (proxy == null) {
            proxy = new UniteLogicProxy();
        }
        if (webWrapper == null) {
            webWrapper = new UniteSafeWebViewWrapper(proxy);
        }
        return webWrapper;
    }

    public void resetConf() {
        if (proxy == null) {
            return;
        }
        proxy.notifyConfReset();
    }

    public void releaseWebView(){
        if (webWrapper == null) {
            return;
        }
        webWrapper.initBridge();
    }

    public void stopWebLoading() {
        if (webWrapper == null || webWrapper.getWebView() == null) {
            return;
        }
        webWrapper.getWebView().stopLoading();
    }
}
