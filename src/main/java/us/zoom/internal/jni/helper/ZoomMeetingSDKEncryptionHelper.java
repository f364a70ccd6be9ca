/*
 * Gives one shared object for read-only encryption queries, none of which takes an argument. They
 * return the encryption type as an int code, the end-to-end security code and a count of seconds
 * for it, and the number of unencrypted exceptions and whether their data is valid.
 */
package us.zoom.internal.jni.helper;

/**
 * Native queries of meeting encryption; lazy singleton.
 */
public class ZoomMeetingSDKEncryptionHelper {
 private static volatile ZoomMeetingSDKEncryptionHelper instance = null;

 private ZoomMeetingSDKEncryptionHelper() {
 }

 public static ZoomMeetingSDKEncryptionHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKEncryptionHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKEncryptionHelper();
    }
   }
  }
  return instance;
 }

 public native int getEncryptionType();
 public native String getE2EEMeetingSecurityCode();
 public native int getE2EEMeetingSecurityCodePassedSeconds();
 public native boolean isUnencryptedExceptionDataValid();
 public native int getUnencryptedExceptionCount();
}
