/*
 * Saves GIF files, downloads message attachments, makes private stickers and opens local files
 * from a chat message, and each action runs only while a fragment is attached. Before asking for
 * storage permission, an action stores its target in a pending field tied to a request code.
 * pendingFile goes with 124, pendingGiphyFile with 123, and pendingMessage plus pendingPosition
 * with 125. When checkStoragePermission returns true the action runs at once. Otherwise
 * onPermissionsResult reads the matching pending field back when the result for that code arrives.
 * Codes other than these three are passed on to a helper built by ChatUIHelper.
 */
package us.zoom.zmsg.message.comm;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.util.Iterator;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.MessageUtils;
import us.zoom.zmsg.message.core.PermissionResultCallback;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MsgAppHelper;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;

public class FileAndStickerActions extends MessageModule implements PermissionResultCallback {
   /**
    * Position inside pendingMessage, used with request code 125. It stays 0 until
    * downloadMessageFile sets it.
    */
   private int pendingPosition = 0;
   /**
    * File saved when request 124 is granted. Both the GIF branch of downloadMessageFile and
    * openFile write it, so a later call replaces an earlier one that is still waiting. It is not
    * cleared after use.
    */
   private @Nullable
   File pendingFile;
   /**
    * File saved through MsgAppHelper when request 123 is granted; only saveEmojiSticker sets it.
    */
   private @Nullable
   File pendingGiphyFile;
   /**
    * Message whose attachment is downloaded when request 125 is granted; onPermissionsResult skips
    * the download while it is null.
    */
   private @Nullable
   MessageItem pendingMessage;

   public FileAndStickerActions(@NonNull MessageHost host) {
      super(host);
   }

   /**
    * Two paths. If the item has a GIF at this position, the cached GIF file is saved, and nothing
    * happens when the cache returns no file. Otherwise the item's attachment is downloaded, but
    * only for the six message type codes listed below.
    */
   public void downloadMessageFile(@NonNull MessageItem messageItemx, int position) {
      if (fragment != null) {
         ChatFileActionHandler helper = getNavContext().getChatNavigator();
         if (MessageUtils.hasGiphyFile(messageItemx, position)) {
            File emojiFile = getMessengerInst().getGiphyFile(MessageUtils.getFontStyleFileId(messageItemx, position));
            if (emojiFile != null) {
               MMZoomFile zoomFile = MMZoomFile.initWithGiphyMessage(getContext(), getSessionId(), messageItemx.messageId, MessageUtils.getFontStyleFileId(messageItemx, position), position, getMessengerInst());
               // The GIF path passes true here, while the attachment path passes false. The
               // path-based type check that follows can still block a file that passed this check.
               if (helper.checkZoomFileAllowed(getHostActivity(), zoomFile, true)) {
                  if (!helper.isFileTypeAllowed(emojiFile.getAbsolutePath())) {
                     helper.showFileTypeBlocked(getHostActivity());
                     return;
                  }

                  // Stored before the permission check so that a later grant for request 124 can
                  // still save this file.
                  this.pendingFile = emojiFile;
                  if (ZmPermissionUIUtils.checkStoragePermission(this.fragment, 124)) {
                     FileIconUtils.saveFile(this.fragment, emojiFile);
                  }
               }
            }
         } else {
            // Any other messageType leaves this method without doing anything.
            if (messageItemx.messageType == 4 || messageItemx.messageType == 5 || messageItemx.messageType == 27 || messageItemx.messageType == 28 || messageItemx.messageType == 59 || messageItemx.messageType == 60) {
               // getFileId and findFile take the position as a long.
               long longPosition = (long)position;
               String downloadKey = MessageFileUtils.getFileId(messageItemx, longPosition);
               MMZoomFile zoomFile = getMessengerInst().findFile(getSessionId(), messageItemx.messageId, longPosition, downloadKey);
               if (getNavContext().getChatNavigator().checkZoomFileAllowed(getHostActivity(), zoomFile, false)) {
                  if (!helper.canOpenMessageFiles(getHostActivity(), messageItemx)) {
                     helper.showFileTypeBlocked(getHostActivity());
                     return;
                  }

                  // Both values are kept so that request 125 can repeat the same
                  // handleFileDownload call after permission is granted.
                  this.pendingMessage = messageItemx;
                  this.pendingPosition = position;
                  if (ZmPermissionUIUtils.checkStoragePermission(this.fragment, 125)) {
                     helper.handleFileDownload(this.fragment.getContext(), messageItemx, position);
                  }
               }
            }
         }
      }

   }


   /**
    * The GIF path writes the file to storage. The other path turns the referenced file into a
    * private sticker through MMPrivateStickerMgr. The tracking event fires before any check, so
    * attempts that are rejected are still tracked.
    */
   public void saveEmojiSticker(@NonNull MessageItem messageItemx, int position) {
      if (fragment != null) {
         ZoomLogEventTracking.eventTrackSaveEmoji(messageItemx.stickerId);
         ChatFileActionHandler helper = getNavContext().getChatNavigator();
         if (MessageUtils.hasGiphyFile(messageItemx, position)) {
            File emojiFile = getMessengerInst().getGiphyFile(MessageUtils.getFontStyleFileId(messageItemx, position));
            if (emojiFile != null) {
               // 8388608 bytes is 8 × 1024 × 1024. This path rejects at >=, while the attachment
               // path rejects only at >, so a file of exactly 8388608 bytes stops here but passes
               // there.
               if (emojiFile.length() >= 8388608L) {
                  DialogFragmentHelper.newInstance(R.string.zm_msg_sticker_too_large, false).show(this.getFragmentManager(), DialogFragmentHelper.class.getName());
               } else if (helper.checkFileTypeAllowed(getHostActivity(), ".gif", emojiFile.length(), "")) {
                  if (!helper.isFileTypeAllowed(emojiFile.getAbsolutePath())) {
                     helper.showFileTypeBlocked(getHostActivity());
                     return;
                  }

                  this.pendingGiphyFile = emojiFile;
                  if (ZmPermissionUIUtils.checkStoragePermission(this.fragment, 123)) {
                     MsgAppHelper.saveFile(emojiFile, getMessengerInst());
                  }
               }
            }
         }else {
            // The item's webFileId is used first; the font-style scan below is only a fallback.
            String fileId = messageItemx.webFileId;
            // Without a file id, look up the sticker item at this position in the font style.
            if (StringUtils.isEmptyOrNull(fileId) && messageItemx.fontStyle != null) {
               Iterator<ZMsgProtos.FontStyleItem> iterator = messageItemx.fontStyle.getItemList().iterator();

               // The first item whose start position equals the given position wins. If none
               // matches, fileId stays empty and the check below ends the method.
               while (iterator.hasNext()) {
                  ZMsgProtos.FontStyleItem item = iterator.next();
                  if (position == item.getStartpos()) {
                     fileId = item.getFileId();
                     break;
                  }
               }
            }

            // Both a non-empty id and a file content manager are needed; otherwise nothing
            // happens.
            if (!StringUtils.isEmptyOrNull(fileId) && getMessengerInst().getFileContentMgr() != null) {
                MMZoomFile zoomFile = getMessengerInst().findFile(getSessionId(), messageItemx.messageId, position, fileId);
               if (zoomFile != null && getNavContext().getChatNavigator().checkFileTypeAllowed(getHostActivity(), zoomFile.getFileExt(), zoomFile.getFileSize(), "")) {
                  if (!helper.canOpenMessageFiles(getHostActivity(), messageItemx)) {
                     helper.showFileTypeBlocked(getHostActivity());
                     return;
                  }

                  // The size limit is checked only after the type and open checks pass.
                  if (zoomFile.getFileSize() > 8388608L) {
                     DialogFragmentHelper.newInstance(R.string.zm_msg_sticker_too_large, false).show(this.getFragmentManager(), DialogFragmentHelper.class.getName());
                     return;
                  }

                  MMPrivateStickerMgr mgr = getMessengerInst().getPrivateStickerMgr();
                  if (mgr != null) {
                     // Codes 2 and 4 show the duplicate toast and return. Code 3 and any unlisted
                     // nonzero code return silently. Code 5 leaves the switch and continues to the
                     // toast below.
                     int ret = mgr.makePrivateSticker(fileId);
                     if (ret != 0) {
                        switch(ret) {
                        case 2:
                        case 4:
                           ToastUtils.showToast(R.string.zm_msg_duplicate_emoji, Toast.LENGTH_LONG);
                           return;
                        case 3:
                        default:
                           return;
                        case 5:
                        }
                     }

                     ToastUtils.showToast(R.string.zm_mm_msg_save_emoji_failed, Toast.LENGTH_LONG);
                  }
               }
            }
         }

      }
   }

   /**
    * Uses the same request 124 flow as the GIF download. Unlike that path, the permission check
    * here is given the host activity rather than the fragment.
    */
   public void openFile(@NonNull File file, @Nullable String fileName) {
      if (fragment != null) {
         ZMActivity zmActivity = this.getHostActivity();
         if (zmActivity != null) {
            // The file must first pass the name-and-path check and then the separate path type
            // check. Either one failing stops the method.
            if (getNavContext().getChatNavigator().checkFileAllowed(zmActivity, fileName, file.getAbsolutePath(), true)) {
               if (!getNavContext().getChatNavigator().isFileTypeAllowed(file.getAbsolutePath())) {
                  getNavContext().getChatNavigator().showFileTypeBlocked(zmActivity);
                  return;
               }

               this.pendingFile = file;
               if (ZmPermissionUIUtils.checkStoragePermission(zmActivity, 124)) {
                  FileIconUtils.saveFile(fragment, file);
               }
            }

         }
      }
   }

   /**
    * For codes 123, 124 and 125, grantResults is not read; storage permission is checked again on
    * the host activity instead. If that activity is not a ZMActivity, granted stays false and
    * nothing runs.
    */
   @Override
   public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      if (this.fragment != null) {
         boolean granted = false;
         if (requestCode == 124) {
            FragmentActivity ac = this.fragment.getActivity();
            if (ac instanceof ZMActivity) {
               granted = ZmPermissionUIUtils.hasStoragePermission((ZMActivity)ac);
            }

            if (granted) {
               FileIconUtils.saveFile(this.fragment, this.pendingFile);
            }
         } else if (requestCode == 125) {
            FragmentActivity ac = this.fragment.getActivity();
            if (ac instanceof ZMActivity) {
               granted = ZmPermissionUIUtils.hasStoragePermission((ZMActivity)ac);
            }

            if (granted && this.pendingMessage != null) {
               getNavContext().getChatNavigator().handleFileDownload(this.fragment.getContext(), this.pendingMessage, this.pendingPosition);
            }
         } else if (requestCode == 123) {
            FragmentActivity ac = this.fragment.getActivity();
            if (ac instanceof ZMActivity) {
               granted = ZmPermissionUIUtils.hasStoragePermission((ZMActivity)ac);
            }

            if (granted) {
               MsgAppHelper.saveFile(this.pendingGiphyFile, getMessengerInst());
            }
         } else {
            // Codes that this module does not own are forwarded with the original arrays. The call
            // is skipped when the factory returns null.
            FileDisplayCallback helper = ChatUIHelper.createMeetingNoMenuItemHelper(false);
            if (helper != null) {
               helper.onRequestPermissionsResult(this.fragment, requestCode, permissions, grantResults);
            }
         }
      }

   }
}
