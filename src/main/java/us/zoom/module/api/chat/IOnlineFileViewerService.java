/*
 * AppBridge service that forwards nullable bridge events and holds a FileViewerUi set by register,
 * returned by obtainCurrentFileViewerUi, and removed by an argument-less unregister.
 */
package us.zoom.module.api.chat;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;
import us.zoom.module.api.bridge.AppBridge;
import us.zoom.module.api.bridge.BridgeMessage;

public interface IOnlineFileViewerService extends IZmService, AppBridge {

    void notifyAppBridgeEvent(@Nullable BridgeMessage message);

    void registerOnlineFileViewerUi(FileViewerUi ui);

    void unregisterOnlineFileViewerUi();

    FileViewerUi obtainCurrentFileViewerUi();

    /**
     * Callbacks into the viewer screen: the page-load result and a request to reopen the viewer.
     */
    interface FileViewerUi {
        void onPageLoadFinished(boolean success);

        void reopenOnlineFileViewer();
    }
}
