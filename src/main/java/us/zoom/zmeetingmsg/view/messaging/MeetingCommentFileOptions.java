/*
 * Supplies the two action menus of a file viewer opened from a comment in meeting chat.
 * getMessageMenuItems finds the message by its XMPP guid in the current session, wraps it in a
 * MessageItem and offers save-image and delete. getFileMenuItems finds the message by messageId
 * and offers save-image and open-with-another-app, based on the file's local copy. Both read the
 * messenger, navigator and options through the three overrides at the end, each of which returns a
 * getInstance() result. Both return null when a lookup fails.
 */
package us.zoom.zmeetingmsg.view.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.belrozo.annotate.AnnotateFileUtils;
import us.zoom.business.utils.ImageCompressUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMCommentFileViewerFragment;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;
import us.zoom.zmsg.view.mm.MessageItem;

public class MeetingCommentFileOptions extends MMCommentFileViewerFragment {

    /**
     * Returns null when the messenger, session, message, file content manager or MessageItem
     * cannot be obtained, or when the message fails isMessageValid. Otherwise it returns a list
     * that may be empty. The ids 4 and 10 pair with the save-image and delete labels.
     */
    @Override
    @Nullable
    public List<MMContentFileViewerFragment.ActionItem> getMessageMenuItems() {
        ArrayList<MMContentFileViewerFragment.ActionItem> menuItems = new ArrayList<>();
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return null;
        }
        ZoomMessage messageByXMPPGuid = sessionById.getMessageByXMPPGuid(xmppGuid);
        if (messageByXMPPGuid != null && isMessageValid(messageByXMPPGuid)) {
            MMFileContentMgr zoomFileContentMgr = getMessengerInst().getFileContentMgr();
            if (zoomFileContentMgr == null) {
                return null;
            }

            // MessageItem.create takes the session's group flag, the message's E2E flag and the
            // session buddy's meta info. A null result ends the method before any item is added.
            MessageItem messageItem = MessageItem.create(getMessengerInst(), getNavContext(), messageByXMPPGuid, sessionId,
                    zoomMessenger, sessionById.isGroup(), messageByXMPPGuid.isE2EMessage(), getActivity(),
                    ZmBuddyMetaInfo.fromZoomBuddy(sessionById.getSessionBuddy(), getMessengerInst()), zoomFileContentMgr, false);
            if (messageItem == null) {
                return null;
            }

            MMZoomFile zoomFile = getZoomFile();
            if (!getMessengerInst().isFileSaveDisabled() && zoomFile != null && ImageCompressUtils.isImageType(zoomFile.getFileType())) {
                menuItems.add(new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_mm_btn_save_image), 4));
            }

            // canDelete decides from the session id. The delete action carries the destructive
            // text colour as its third argument.
            if (messageItem.canDelete(sessionId)) {
                menuItems.add(
                        new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_lbl_delete), 10, getResources().getColor(R.color.zm_v2_txt_desctructive))
                );
            }
            return menuItems;
        }
        return null;
    }

    /**
     * Builds the file-level menu: save-image (id 4) and open with another app (id 6). It returns
     * null when the messenger, the current user, the session or the message identified by
     * messageId is missing.
     */
    @Override
    @Nullable
    public List<MMContentFileViewerFragment.ActionItem> getFileMenuItems() {
        ArrayList<MMContentFileViewerFragment.ActionItem> menuItems = new ArrayList<>();
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        MMZoomFile zoomFile = getZoomFile();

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

        // A message of type 14 suppresses save-image here, as does the disableSaveImage flag or
        // the messenger-wide save policy.
        boolean isThread = messageById.getMessageType() == 14;
        boolean isForceDisableSaveFile = getMessengerInst().isFileSaveDisabled();
        if (!disableSaveImage && ImageCompressUtils.isImageType(zoomFile.getFileType()) && !isForceDisableSaveFile && !isThread) {
            String localPath = zoomFile.getLocalPath();
            // Save-image also needs a non-empty local path in a format the annotate utilities
            // accept, and a file that ImageUtils accepts as a valid image. An image with no local
            // path gets no save entry.
            if (!StringUtils.isEmptyOrNull(localPath)) {
                boolean isSupportedFormatVec = AnnotateFileUtils.isSupportedFormat(localPath);
                if (isSupportedFormatVec && ImageUtils.isValidImageFile(localPath)) {
                    menuItems.add(new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_mm_btn_save_image), 4));
                }
            }
        }
        // Open-with needs the local file to exist on disk and another app able to open it. This
        // check runs even when save-image was skipped.
        if (!StringUtils.isEmptyOrNull(zoomFile.getLocalPath()) && new File(zoomFile.getLocalPath()).exists() && ZmMimeTypeUtils.canOpenInOtherApps(getActivity(), new File(zoomFile.getLocalPath()), true)) {
            menuItems.add(new MMContentFileViewerFragment.ActionItem(getString(R.string.zm_btn_open_with_app_617960), 6));
        }
        return menuItems;
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionModel.getInstance();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return MeetMessengerProvider.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return MeetingChatNavigatorImpl.getInstance();
    }
}
