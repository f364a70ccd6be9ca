/*
 * Plain holder for one chat message or file, with sender, receiver, size and timestamp fields.
 */
package us.zoom.internal.jni.bean;

public class CmmChatMessageItem {
 public boolean isSelfSend;
 public boolean isFile;
 public int msgType;
 public String messageID;
 public String fileName;
 public long fileSize;
 public long receiverID;
 public long senderID;
 public long timeStamp;
}
