/*
 * Wraps the native zSpace libraries. initialize loads zSpaceClient and then zSpaceUI once and sets
 * isInitialized. Every other public method except setSink returns without effect until that has
 * happened. Most calls go to private native methods, but scanDelivery goes to the registered
 * ISpaceAppSink.
 */
package us.zoom.zspaces.jni;

import java.nio.ByteBuffer;
import java.util.List;

public class ZSpacesApp {

    /**
     * Set only after both libraries load, so a failed load leaves it false.
     */
    private boolean isInitialized = false;

    public interface ISpaceAppSink {
        void onScanDelivery();
    }

    private ISpaceAppSink sink = null;

    public void setSink(ISpaceAppSink sink) {
        this.sink = sink;
    }

    /**
     * Registers with the native layer
     */
    public void init(String userAgent) {
        // initialize must run first; otherwise registration with the user agent is skipped.
        if (!isInitialized) {
            return;
        }
        this.registerImpl(userAgent);
    }

    private native void registerImpl(String userAgent);

    /**
     * Initialize zSpaceUI library
     */
    public void initialize() {
        if (isInitialized) {
            return;
        }
        System.loadLibrary("zSpaceClient");
        System.loadLibrary("zSpaceUI");
        isInitialized = true;
    }

    /**
     * Load homepage url
     */
    private native void loadMainPageImpl();

    public void loadMainPage() {
        if (!isInitialized) {
            return;
        }
        this.loadMainPageImpl();
    }

    /**
     * Uses the same native call as loadMainPage.
     */
    public void reloadMainPage() {
        if (!isInitialized) {
            return;
        }
        this.loadMainPageImpl();
    }

    /**
     * Posts delivery information to native code
     */
    private native void postDeliveryInfoImpl(ByteBuffer delivery, List<ZPackageDeliveryInfo> items);

    public void postDeliveryInfo(ByteBuffer delivery, List<ZPackageDeliveryInfo> items) {
        if (!isInitialized) {
            return;
        }
        this.postDeliveryInfoImpl(delivery, items);
    }

    /**
     * Notifies native code that the options changed
     */
    private native void onOptionsChangedImpl();

    public void onOptionsChanged() {
        if (!isInitialized) {
            return;
        }
        this.onOptionsChangedImpl();
    }

    /**
     * Forwards a scan-delivery request to the sink
     */
    public void scanDelivery() {
        if (!isInitialized) {
            return;
        }
        // With no sink set, the request is dropped.
        if (sink != null) {
            sink.onScanDelivery();
        }
    }
}
