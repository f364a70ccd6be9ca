package us.zoom.internal.jni.bean;

/**
 * A chat message taken back, as the engine reports it: the message and who deleted it (the
 * delete type).
 */
public class MessageRevokeInfo {
 public String msgId;
 public int deleteBy;
 public MessageRevokeInfo(String msgId, int deleteBy) {
  this.msgId = msgId;
  this.deleteBy = deleteBy;
 }
}
