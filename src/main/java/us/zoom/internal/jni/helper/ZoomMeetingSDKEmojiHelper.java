package us.zoom.internal.jni.helper;

/**
 * Native calls of emoji reactions and feedback; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKEmojiHelper {
 private static volatile ZoomMeetingSDKEmojiHelper instance = null;

 private ZoomMeetingSDKEmojiHelper() {
 }

 public static ZoomMeetingSDKEmojiHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKEmojiHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKEmojiHelper();
    }
   }
  }
  return instance;
 }

 public native int sendEmojiReaction(int type);
 public native int sendEmojiFeedback(int index);
 public native int cancelEmojiFeedback();
 public native int queryEmojiReactionEnabled(boolean[] enabled);
}
