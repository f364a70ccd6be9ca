package us.zoom.zspaces.jni;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zspaces.ZSpacesManager;

/**
 * Callbacks from the native ZSpaces UI layer.
 */
public class ZSpacesUI {
    private static final String TAG = "ZSpacesUI";

    private static ZSpacesUI instance;

    private ZSpacesUI() {

    }

    public static synchronized ZSpacesUI getInstance() {
        if (instance == null) {
            instance = new ZSpacesUI();
        }
        return instance;
    }

    /**
     *  Init native environment.
     */
    public void init() {
        this.nativeInitImpl();
    }

    private native void nativeInitImpl();

    /**
     * Native callback for the jump code header
     * @return header value, never null
     */
    public String onGetJumpCodeHeader() {
        LogHelper.info(TAG, "onGetJumpCodeHeader");
        // A null server token is turned into a non-null string so native code always receives a
        // value.
        return StringUtils.safeString(ZSpacesManager.getServerToken());
    }

    /**
     * Native callback for the request headers
     * @return requestHeaders, never null
     */
    public String onGetRequestHeaders() {
        LogHelper.info(TAG, "onGetRequestHeaders");
        // The request-header callback returns the server URL, made non-null in the same way.
        return StringUtils.safeString(ZSpacesManager.getServerUrl());
    }

    /**
     * Native callback to reload the main page
     */
    public void onReloadMainPage() {
        LogHelper.info(TAG, "onReloadMainPage");
        // Does nothing if the app object is not yet available; reloadMainPage itself also does
        // nothing before library initialization.
        ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
        if (zSpacesApp != null) {
            zSpacesApp.reloadMainPage();
        }
    }

    /**
     * Native callback to start a scan delivery
     */
    public void onScanDelivery() {
        LogHelper.info(TAG, "onScanDelivery");
        ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
        if (zSpacesApp != null) {
            zSpacesApp.scanDelivery();
        }
    }
}
