/*
 * Holds a snapshot of one chat file transfer in the form the public file-transfer interface
 * exposes. updateFrom copies identity and size fields from a chat message item, then asks the chat
 * helper for live progress by message id and maps the helper's numeric state onto the public
 * status enum. Fields keep their last values until updateFrom or setTransStatus runs again.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.bean.CmmChatMessageItem;
import us.zoom.internal.jni.bean.FileTransferInfo;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.sdk.ZoomSDKFileTransferInfo;
import us.zoom.sdk.ZoomSDKFileTransferStatus;

public class FileTransferInfoImpl implements ZoomSDKFileTransferInfo {
    protected int completePercentage;
    protected int completeSize;
    protected String fileName;
    protected long fileSize;
    protected String messageId;
    protected long receiverId;
    protected long senderId;
    protected boolean sendToAll;
    protected boolean selfSend;
    protected long timeStamp;
    protected ZoomSDKFileTransferStatus transStatus;
    protected int bitsPerSecond;

    public void updateFrom(CmmChatMessageItem item) {
        timeStamp = item.timeStamp;
        fileSize = item.fileSize;
        receiverId = item.receiverID;
        senderId = item.senderID;
        messageId = item.messageID;
        fileName = item.fileName;
        // A message type of 0 counts as sent to everyone, so the receiver is reset to 0 and
        // sendToAll is set; any other type leaves sendToAll at its previous value, which is false
        // on a new object.
        if (item.msgType == 0) {
            receiverId = 0;
            sendToAll = true;
        }
        // Progress is refreshed only when the helper has info for this message id; on null,
        // bitsPerSecond, completeSize, completePercentage and transStatus keep their earlier
        // values.
        FileTransferInfo fileTransferInfo = ZoomMeetingSDKChatHelper.getInstance().getFileTransferInfo(messageId);
        if (fileTransferInfo != null) {
            bitsPerSecond = fileTransferInfo.bitsPerSecond;
            completeSize = fileTransferInfo.transferredSize;
            completePercentage = fileTransferInfo.percentage;
            // Several helper states collapse into each public status: 1, 10, 28 and 29 give
            // Transfering, 2 and 11 give TransferFailed, 4 and 13 give TransferDone, and 0 gives
            // None. Every other state, listed or not, reaches the default case and leaves
            // transStatus unchanged, so state 5 after state 1 still reports Transfering.
            switch (fileTransferInfo.state) {
                case 0:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_None;
                  break;
                case 1:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_Transfering;
                  break;
                case 2:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_TransferFailed;
                  break;
                case 4:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_TransferDone;
                  break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                default:
                  break;
                case 10:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_Transfering;
                  break;
                case 11:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_TransferFailed;
                  break;
                case 13:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_TransferDone;
                  break;
                case 28:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_Transfering;
                  break;
                case 29:
                  transStatus = ZoomSDKFileTransferStatus.FileTransferState_Transfering;
                  break;

            }
        }

        selfSend = item.isSelfSend;
    }

    /**
     * Overrides the mapped status; the next updateFrom that finds helper info can replace it.
     */
    public void setTransStatus(ZoomSDKFileTransferStatus status) {
        transStatus = status;
    }

    @Override
    public int getBitPerSecond() {
        return bitsPerSecond;
    }

    @Override
    public int getCompletePercentage() {
        return completePercentage;
    }

    @Override
    public int getCompleteSize() {
        return completeSize;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public ZoomSDKFileTransferStatus getTransStatus() {
        return transStatus;
    }

    @Override
    public boolean isSendToAll() {
        return sendToAll;
    }
}
