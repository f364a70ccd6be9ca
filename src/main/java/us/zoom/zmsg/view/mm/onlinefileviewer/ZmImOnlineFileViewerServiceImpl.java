/*
 * Routed service that turns document-viewer bridge actions into calls on the one FileViewerUi
 * currently registered with it. A viewer fragment registers itself through
 * registerOnlineFileViewerUi and clears itself with unregisterOnlineFileViewerUi. onAction matches
 * the action string: a page-load success calls onPageLoadFinished(true), and a session expiry asks
 * the UI to reopen the viewer. Every handled or unknown action returns null, so no bridge reply is
 * produced. Outgoing bridge events are passed straight to the AppBridgeCenter singleton.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.bridge.AppFragmentHost;
import us.zoom.module.api.chat.IOnlineFileViewerService;
import us.zoom.zmsg.appbridge.AppBridgeCenter;
import us.zoom.zmsg.appbridge.DeepLinkActions;

@ZmRoute(
        group = "videobox",
        name = "IFileViewerService",
        path = "/videbox/FileViewerService"
)
public class ZmImOnlineFileViewerServiceImpl extends AppFragmentHost implements IOnlineFileViewerService {

  public static final String TAG = "ZmOnlineFileViewer";
  /**
   * Holds at most one UI; a new registration replaces the previous one, and unregister clears it
   * whichever UI calls.
   */
  private IOnlineFileViewerService.FileViewerUi ui;

  @Nullable
  private us.zoom.module.api.bridge.BridgeMessage handlePageLoadSuccessfully(@NonNull String action,
      @NonNull String payload) {
    // The field is read once into a local so the null check and the call use the same reference
    // even if unregister runs in between.
    IOnlineFileViewerService.FileViewerUi ui = this.ui;
    if (ui != null) {
      ui.onPageLoadFinished(true);
    }
    return null;
  }

  @Nullable
  private us.zoom.module.api.bridge.BridgeMessage handleSessionExpired(@NonNull String action, @NonNull String payload) {
    IOnlineFileViewerService.FileViewerUi ui = this.ui;
    if (ui != null) {
      ui.reopenOnlineFileViewer();
    }
    return null;
  }

  @NonNull
  @Override
  public List<String> getActions() {
    return DeepLinkActions.DOCUMENT_ACTIONS;
  }

  @Override
  public void notifyAppBridgeEvent(@Nullable us.zoom.module.api.bridge.BridgeMessage bridgeEvent) {
    AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeEvent);
  }

  @Nullable
  @Override
  public ModuleLifecycle createModule(@NonNull ZmMainboardType zmMainboardType) {
    return null;
  }

  @NonNull
  @Override
  public String getModuleName() {
    return TAG;
  }

  @Override
  public IOnlineFileViewerService.FileViewerUi obtainCurrentFileViewerUi() {
    return ui;
  }

  @Nullable
  @Override
  public us.zoom.module.api.bridge.BridgeMessage onAction(@NonNull String action, @NonNull String payload) {
    // Every incoming action is logged with its full payload at error level.
    LogHelper.e(TAG, "onAction: " + action + ", payload: " + payload);
    switch (action) {
      case "DLAct_NotifyDocumentViewJSPageLoadSuccess":
        return handlePageLoadSuccessfully(action, payload);
      case "DLAct_NotifyDocumentViewSessionExpiration":
        return handleSessionExpired(action, payload);
    }
    // Actions other than the two matched strings are ignored and get no reply.
    return null;
  }

  @Override
  public <T> void onMessageReceived(@NonNull BridgeMessage<T> bridgeMessage) {

  }

  @Override
  public void registerOnlineFileViewerUi(IOnlineFileViewerService.FileViewerUi ui) {
    this.ui = ui;
  }

  @Override
  public void unregisterOnlineFileViewerUi() {
    this.ui = null;
  }


}
