/*
 * Routes a tap on a file message either to a navigator handler or to the file viewer. Type 11
 * messages with timestamp 0 and state 4 or 6 need only canOpenFileInMessage. Other messages are
 * first rebuilt when fileInfo is missing. Next, unless the messenger is local-only, the file is
 * offered to onClickFileMessage, and any result other than NO_HANDLE ends the method. Then they
 * must pass checkFilesPreviewable. A restricted-item gate comes next, and openFileViewer is the
 * last step for anything that gets through.
 */
package us.zoom.zmsg.message.comm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.chat.filehandle.OnClickFileResult;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class FileClickHandler extends MessageModule {

    public FileClickHandler(@NonNull MessageHost host) {
        super(host);
    }

    /**
     * A null item or a missing host activity returns silently. clickFile is only forwarded to
     * openFileViewer.
     */
    public void handleFileClick(@Nullable MessageItem messageItem, boolean clickFile) {
        if (messageItem == null) {
            return;
        }

        ZMActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        MessengerInstance ms = this.getMessengerInst();
        // These messages skip the reload, the content-manager lookup and the preview check.
        if (messageItem.messageType == 11 && 0L == messageItem.timestamp && (messageItem.state == 4 || messageItem.state == 6)) {
            if (!getNavContext().getChatNavigator().canOpenFileInMessage(activity, messageItem)) {
                return;
            }
        } else {
            // Without fileInfo, the item is rebuilt from the session's stored message. A missing
            // messenger or session ends the method. If the rebuild yields null, the original item
            // is kept.
            if (messageItem.fileInfo == null) {
                ZoomMessenger zoomMessenger = ms.getZoomMessenger();
                if (zoomMessenger == null) {
                    return;
                }

                ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
                if (sessionById == null) {
                    return;
                }

                MessageItem newMessageItem = toMessageItem(sessionById.getMessageById(messageItem.messageId));
                if (newMessageItem != null) {
                    messageItem = newMessageItem;
                }
            }

            MMFileContentMgr fileContentMgr = ms.getFileContentMgr();
            if (fileContentMgr == null) {
                return;
            }

            // Local-only messengers, and web file ids with no ZoomFile, go straight on to the
            // preview check.
            if (!ms.isLocalOnly()) {
                ZoomFile mzf = fileContentMgr.getFileWithWebFileID(messageItem.webFileId);
                if (mzf != null) {
                    MMZoomFile zoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(mzf, fileContentMgr, ms);
                    // Any result other than NO_HANDLE means the navigator took the click, so the
                    // viewer is not opened.
                    if (getNavContext().getChatNavigator().onClickFileMessage(this.getHostActivity(), messageItem, zoomFile, null) != OnClickFileResult.NO_HANDLE) {
                        return;
                    }
                }
            }

            // The preview check runs last, after any reload, so it sees the rebuilt item.
            if (!getNavContext().getChatNavigator().checkFilesPreviewable(activity, messageItem)) {
                return;
            }
        }

        // For restricted items, state 4 stops here, and state 1 reaches the viewer only when the
        // message can be viewed and is found. Other states fall through and open the viewer.
        if (messageItem.isRestricted) {
            if (messageItem.state != 1) {
                if (messageItem.state == 4) {
                    return;
                }
            } else {
                // The item is rebuilt again before opening. The rebuilt item replaces the current
                // one only when it is non-null, and the viewer gets the ids of whichever item is
                // kept.
                if (getNavContext().getChatNavigator().checkCanViewMessage(messageItem)) {
                    ZoomMessenger zoomMessenger = ms.getZoomMessenger();
                    if (zoomMessenger == null) {
                        return;
                    }

                    ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
                    if (sessionById == null) {
                        return;
                    }
                    ZoomMessage pbMessage = sessionById.getMessageById(messageItem.messageId);
                    if (pbMessage != null) {
                        MessageItem rebuiltItem = toMessageItem(pbMessage);
                        if (rebuiltItem != null) {
                            messageItem = rebuiltItem;
                        }
                        getNavContext().getNavigationHelper().openFileViewer(activity, messageItem.sessionId, messageItem.messageId, messageItem.threadId, 0L, messageItem.webFileId, 0, clickFile);
                        return;
                    }
                }
                return;
            }
        }

        // Both numeric arguments are passed as fixed zeros for every path that reaches here.
        getNavContext().getNavigationHelper().openFileViewer(activity, messageItem.sessionId, messageItem.messageId, messageItem.threadId, 0L, messageItem.webFileId, 0, clickFile);
    }
}
