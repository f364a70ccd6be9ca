/*
 * Gives one shared object for meeting chat calls. Messages are named by id strings:
 * getAllChatMessageIds lists them, and the per-message getters, deletion and file send or receive
 * each take one such id. A new message is sent as one ZMBNewChatContext through sendChatMessage.
 * Chat privileges are passed in and read back as int codes.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import java.util.Map;
import us.zoom.internal.jni.bean.FileTransferInfo;
import us.zoom.internal.jni.bean.StyleOffset;
import us.zoom.internal.jni.bean.ZMBNewChatContext;

/**
 * Native calls of the meeting engine's Chat part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKChatHelper {
 private static volatile ZoomMeetingSDKChatHelper instance = null;

 private ZoomMeetingSDKChatHelper() {
 }

 public static ZoomMeetingSDKChatHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKChatHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKChatHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canChatMessageBeDeleted(String msgId);
 public native int cancelFileSend(String messageId);
 public native int cancelReceiveFile(String messageId);
 public native int changeChatPrivilege(int arg0);
 public native int deleteChatMessage(String messageId);
 public native List<String> getAllChatMessageIds();
 public native int getAttendeeChatPrivilege();
 public native int getChatMessageType(String msgId);
 public native String getContent(String msgId);
 public native FileTransferInfo getFileTransferInfo(String messageId);
 public native int getMaxTransferFileSize();
 public native int getPanelistChatPrivilege();
 public native String getReceiverDisplayName(String msgId);
 public native long getReceiverUserId(String msgId);
 public native String getSenderDisplayName(String msgId);
 public native long getSenderUserId(String msgId);
 /**
  * Has the same Integer-to-StyleOffset-list shape as ZMBNewChatContext.styleOffsetMap. Because
  * that field is a HashMap of ArrayLists, the ranges read here must be copied into those types
  * before they can go into an outgoing message.
  */
 public native Map<Integer,List<StyleOffset>> getTextStyleOffsets(String msgId);
 public native String getThreadId(String msgId);
 public native long getTime(String msgId);
 public native String getTransferFileTypeAllowList();
 public native boolean isComment(String msgId);
 public native boolean isFileTransferEnabled();
 public native boolean isMeetingChatLegalNoticeAvailable();
 public native boolean isShareMeetingChatLegalNoticeAvailable();
 public native boolean isShareMeetingChatStarted();
 public native boolean isThread(String msgId);
 public native int sendChatMessage(ZMBNewChatContext ctx);
 public native int setPanelistChatPrivilege(int nPrivilege);
 /**
  * Names the transfer by its message id, which is the same id that cancelReceiveFile and
  * getFileTransferInfo take.
  */
 public native int startReceiveFile(String messageId, String savePath);
 public native int transferFile(long userID, String filePath, int arg2);
}
