/*
 * Builds the two action menus of team chat's file viewer and ties the shared viewer to team chat's
 * chat options, messenger and navigation. Each menu builder looks up the messenger, the session by
 * sessionId and then the message. If any lookup fails it returns null, so null means no menu at
 * all, while an empty list means no action is allowed. Action 4 is labeled save image, 6 open with
 * app, and 10 delete.
 */
package us.zoom.zimmsg.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;
import us.zoom.zmsg.view.mm.MessageItem;
import com.belrozo.annotate.AnnotateFileUtils;
import us.zoom.business.utils.ImageCompressUtils;

/**
 * Viewer of a chat file of team chat.
 */
public class IMContentFileViewerFragment extends MMContentFileViewerFragment {

    @Override
    @Nullable
    public List<MMContentFileViewerFragment.ActionItem> getMessageMenuItems() {
        // Built before the checks but returned only if every lookup below succeeds.
        ArrayList<MMContentFileViewerFragment.ActionItem> menuItems = new ArrayList<>();
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return null;
        }
        // This menu finds the message by its XMPP guid, while getFileMenuItems finds it by
        // messageId.
        ZoomMessage messageByXMPPGuid = sessionById.getMessageByXMPPGuid(xmppGuid);
        // A message that is missing or fails isMessageValid means no menu, not an empty one.
        if (messageByXMPPGuid == null || !isMessageValid(messageByXMPPGuid)) {
            return null;
        }
        MMFileContentMgr zoomFileContentMgr = getMessengerInst().getFileContentMgr();
        if (zoomFileContentMgr == null) {
            return null;
        }

        // The MessageItem is built here only to ask canDelete. It takes the session's group flag,
        // the message's E2E flag and the session buddy.
        MessageItem messageItem = MessageItem.create(getMessengerInst(), getNavContext(), messageByXMPPGuid, sessionId,
                zoomMessenger, sessionById.isGroup(), messageByXMPPGuid.isE2EMessage(), getActivity(),
                ZmBuddyMetaInfo.fromZoomBuddy(sessionById.getSessionBuddy(), getMessengerInst()), zoomFileContentMgr, false);
        if (messageItem == null) {
            return null;
        }

        // Save is offered only for an image file, and only when the policy allows it.
        MMZoomFile zoomFile = getZoomFile();
        if (!getMessengerInst().isFileSaveDisabled() && zoomFile != null && ImageCompressUtils.isImageType(zoomFile.getFileType())) {
            menuItems.add(new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_mm_btn_save_image), 4));
        }

        // Delete comes after save, shown in the destructive text color, when the message item
        // allows it for this session.
        if (messageItem.canDelete(sessionId)) {
            menuItems.add(
                    new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_lbl_delete), 10, getResources().getColor(R.color.zm_v2_txt_desctructive))
            );
        }
        return menuItems;
    }


    @Override
    @Nullable
    public List<ActionItem> getFileMenuItems() {
        ArrayList<ActionItem> menuItems = new ArrayList<>();
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        MMZoomFile zoomFile = getZoomFile();
        // Unlike the comment variant, a missing file gives null rather than a
        // NullPointerException.
        if (zoomFile == null) {
            return null;
        }

        // A null self user also gives no menu.
        if (zoomMessenger.getMyself() == null) {
            return null;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return null;
        }

        ZoomMessage messageById = sessionById.getMessageById(messageId);
        if (messageById == null) {
            return null;
        }

        boolean isThread = messageById.getMessageType() == 14;
        boolean isForceDisableSaveFile = getMessengerInst().isFileSaveDisabled();
        // Each of the four conditions must hold before save is offered. A type 14 message never
        // gets it.
        if (!disableSaveImage && ImageCompressUtils.isImageType(zoomFile.getFileType()) && !isForceDisableSaveFile && !isThread) {
            String localPath = zoomFile.getLocalPath();
            // A save entry also needs a local copy whose format AnnotateFileUtils supports and
            // that ImageUtils accepts as a valid image, so a file that has not been downloaded
            // gets no save entry.
            if (!StringUtils.isEmptyOrNull(localPath)) {
                boolean isSupportedFormatVec = AnnotateFileUtils.isSupportedFormat(localPath);
                if (isSupportedFormatVec && ImageUtils.isValidImageFile(localPath)) {
                    menuItems.add(new ActionItem(getString(R.string.zm_mm_btn_save_image), 4));
                }
            }
        }
        // The file must exist on disk and another app must be able to open it.
        if (!StringUtils.isEmptyOrNull(zoomFile.getLocalPath()) && new File(zoomFile.getLocalPath()).exists() && ZmMimeTypeUtils.canOpenInOtherApps(getActivity(), new File(zoomFile.getLocalPath()), true)) {
            menuItems.add(new ActionItem(getString(R.string.zm_btn_open_with_app_617960), 6));
        }
        // Example: a downloaded image where save is allowed, the message is not type 14 and
        // another app can open the file gives [save (4), open with (6)]. The same file without a
        // local copy gives an empty list.
        return menuItems;
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        // Each of these getters returns a process-wide instance, so every viewer shares the same
        // options, messenger and navigation.
        return ChatOptionHolder.getChatOption();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }
}
