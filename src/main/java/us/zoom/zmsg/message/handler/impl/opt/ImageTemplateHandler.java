/*
 * Offers a menu for an image in a template message. When a template image URL action arrives, the
 * handler looks up the locally cached copy of the image. Only if that copy is a valid image file
 * does it open a menu, whose view, copy, save and open-with entries depend on the params and on
 * messenger settings. A click maps the item's action code to the file navigator, openFile or the
 * image viewer. Any earlier menu is dismissed first, and the new dialog is stored in
 * contextMenuDialog.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.core.PermissionResultCallback;
import us.zoom.zmsg.message.handler.impl.base.BaseCustomEmojiHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptMentionHandler;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.ImageMessageParams;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class ImageTemplateHandler extends BaseCustomEmojiHandler
    implements OptMentionHandler, PermissionResultCallback {

  public ImageTemplateHandler(@NonNull MessageHost messageHost) {
    super(messageHost);
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull ImageMessageParams args) {
    // The dispatch result is ignored; this handler always reports false.
    handleImageTemplateAction(fragment, messageBus,
        action, args);
    return false;
  }

  public boolean handleImageTemplateAction(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull ImageMessageParams args) {
    if (action == MessageItemAction.MessageItemTemplateImageUrl) {
      showImageFromUrl(args);
    }
    return false;
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemTemplateImageUrl);
  }

  private void showImageFromUrl(@NonNull ImageMessageParams params) {
    // Only a cached copy is used: an empty path, or a file that is not a valid image, ends the
    // request without a menu.
    String cachePath = getMessengerInst().getImageCacheManager().getCachedPath(params.getImageUrl());
    if (!StringUtils.isEmptyOrNull(cachePath) && ImageUtils.isValidImageFile(cachePath)) {
      File srcFile = new File(cachePath);
      showImageMenu(srcFile, params);
    }
  }

  public void showImageMenu(@NonNull final File file, @NonNull ImageMessageParams messageParams) {
    ZMActivity activity = getHostActivity();
    if (activity == null) {
      return;
    }

    // Any open menu is closed first, even when the new menu ends up not being shown.
    dismissContextMenu();

    // Each item's avatar URL comes from AvatarUtils' chat app shortcut picture for that item.
    final BaseListAdapter<MessageMenuItem> addnMenuAdapter = new BaseListAdapter<MessageMenuItem>(activity) {
      @Override
      public String getItemAvatarUrl(@Nullable Object item) {
        return AvatarUtils.getChatAppShortCutPicture(ImageTemplateHandler.this.getMessengerInst(), item);
      }
    };

    ArrayList<MessageMenuItem> menuItems = buildImageMenuItems(activity, file, messageParams);
    // If no entries are permitted, no dialog is shown.
    if (CollectionUtils.isEmpty(menuItems)) {
      return;
    }
    addnMenuAdapter.addAll(menuItems);
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager == null) {
      return;
    }
    // Each click goes through onImageMenuItemClick with the same file and params the menu was
    // built from.
    BaseReactionContextMenuDialog dialog = SimpleReactionContextMenuDialog.createBuilder(getHostActivity())
        .setAdapter(addnMenuAdapter, (view, index) -> onImageMenuItemClick(addnMenuAdapter, file, messageParams, view, index))
        .build();
    dialog.show(fragmentManager, "BaseReactionContextMenuDialog");
    // Kept so that a later dismissContextMenu can close this dialog.
    contextMenuDialog = dialog;
  }

  private void onImageMenuItemClick(BaseListAdapter addnMenuAdapter, File file, ImageMessageParams messageParams, View view, int index) {
    MessageMenuItem item = (MessageMenuItem) addnMenuAdapter.getItem(index);
    // A null item at the clicked index is ignored.
    if (item == null) {
      return;
    }
    handleImageMenuAction(item, file, messageParams);
  }

  private void handleImageMenuAction(@NonNull MessageMenuItem item, @NonNull final File file, @NonNull ImageMessageParams messageParams) {
    // These codes match those set in buildImageMenuItems: 16 copy, 27 save, 57 open with app, 624
    // view. Any other code does nothing.
    switch (item.getAction()) {
      case 16 -> {
        getNavContext().getFileNavigator().copyImage(getHostActivity(), file.getAbsolutePath(), true, null);
      }
      // Save hands the file and its own name to the inherited openFile.
      case 27 -> openFile(file, file.getName());
      case 57 -> {
        getNavContext().getFileNavigator().openWithApp(getHostActivity(), file);
      }
      case 624 -> {
        // Viewing re-reads the cache path at click time and opens the viewer only if it still
        // points to a valid image. The viewer receives the session, message and file ids plus the
        // file index, not the local file.
        String cachePath = getMessengerInst().getImageCacheManager().getCachedPath(messageParams.getImageUrl());
        if (ImageUtils.isValidImageFile(cachePath)) {
          getNavContext().getChatNavigator().showImageViewer(getFragment(), messageParams.getSessionId(), messageParams.getMessageId(), messageParams.getFileId(), messageParams.getFileIndex());
        }
      }
    }
  }


  @NonNull
  private ArrayList<MessageMenuItem> buildImageMenuItems(@NonNull FragmentActivity fragmentActivity, @NonNull File file, @NonNull ImageMessageParams messageParams) {
    boolean allowSavePic;

    ArrayList<MessageMenuItem> menuItems = new ArrayList<>();
    // Entries are added in a fixed order: view, copy, save, open with.
    if (messageParams.canViewImage()) {
      menuItems.add(new MessageMenuItem(AppContextHelper.getString(R.string.zm_im_message_view_image_870842), 624));
    }

    allowSavePic = getMessengerInst().isSaveImageEnabled();
    boolean isSavePicOnlyMeeting = getMessengerInst().isSavePicOnlyMeeting();
    // When saving is limited to meetings, copy and save are both left out, whatever
    // isSaveImageEnabled says. For example, canViewImage true, meeting-only false, saving disabled
    // and open-with allowed give view, copy, open with.
    if (!isSavePicOnlyMeeting) {
      menuItems.add(new MessageMenuItem(AppContextHelper.getString(R.string.zm_btn_copy), 16));
      if (allowSavePic) {
        menuItems.add(new MessageMenuItem(AppContextHelper.getString(R.string.zm_mm_btn_save_image), 27));
      }
    }

    String currentPicPath = file.getAbsolutePath();
    // Open-with depends on the chat option's check of the path, the extension, the messenger and
    // the activity.
    if (getChatOption().canOpenWithApp(currentPicPath, FileUtils.getFileExtension(file.getName()), getMessengerInst(), getHostActivity())) {
      menuItems.add(new MessageMenuItem(AppContextHelper.getString(R.string.zm_btn_open_with_app_617960), 57));
    }

    return menuItems;
  }

}
