/*
 * Opens a link preview's URL when its card is clicked. handleLinkClick tries three targets in
 * order. First comes an internal navigation URL joined through the main service, then a deep link
 * passed to the abstract openDeepLink, and last an external view intent.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptHighlightHandler;
import us.zoom.zmsg.view.mm.LinkPreviewArgs;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class LinkPreviewHandler extends MessageModule implements OptHighlightHandler {

  /**
   * Set once in the constructor, may be null, and kept for subclasses.
   */
  @Nullable
  protected final DeepLinkViewModel deepLinkViewModel;

  public LinkPreviewHandler(@NonNull MessageHost host,
      @Nullable DeepLinkViewModel viewModel) {
    super(host);
    this.deepLinkViewModel = viewModel;
  }

  public boolean handleLinkPreview(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction action,
      @NonNull LinkPreviewArgs args) {
    if (action == MessageItemAction.MessageItemClickLinkPreview) {
      this.handleLinkClick(args.getMessageCard());
    }

    return false;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction itemAction, @NonNull MessageActionArgs args) {
    // The arguments must be LinkPreviewArgs; another type throws ClassCastException.
    this.handleLinkPreview(fragment, messageBus, itemAction, (LinkPreviewArgs) args);
    return false;
  }

  private void handleLinkClick(@Nullable MessageCard messageCard) {
    String linkUrl = null;
    if (messageCard != null) {
      linkUrl = messageCard.getLinkUrl();
    }

    // A null card or an empty URL does nothing, and a URL handled internally stops here.
    if (!StringUtils.isEmptyOrNull(linkUrl) && !this.tryInternalNavigate(linkUrl)) {
      if (this.getMessengerInst().isDeepLink(linkUrl)) {
        this.openDeepLink(linkUrl);
        return;
      }

      // Exceptions from parsing the URL or starting the view activity are swallowed.
      try {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(linkUrl));
        ActivityUtils.safeStartActivity(this.getActivity(), intent);
      } catch (Exception ignored) {
      }
    }
  }

  private boolean tryInternalNavigate(@NonNull String linkUrl) {
    // The checker is called with the argument 2 as written. A match counts as handled only if the
    // main service exists; otherwise the URL falls through to deep link or browser handling.
    if (BusinessAppManager.getInstance().getLinkChecker()
        .isCheckIfZoomInternalNavigateURLAction(2, linkUrl)) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.joinByURL(linkUrl);
        return true;
      }
    }
    return false;
  }

  /**
   * From handleLinkClick this receives only non-empty URLs that the messenger reports as deep
   * links.
   */
  public abstract void openDeepLink(@Nullable String deeplinkUrl);

  @Override
  public @NonNull List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemClickLinkPreview);
  }
}
