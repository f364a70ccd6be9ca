/*
 * Lazily created singleton that forwards virtual name tag support checks, mode checks, feature
 * enabling, user-info updates and user lookups to native code. User data crosses the boundary as
 * lists of CmmSmartNameTagUser, passed in and returned without copying or checks.
 */
package us.zoom.internal.jni.helper;

import java.util.List;

import us.zoom.internal.jni.bean.CmmSmartNameTagUser;

public class ZoomMeetingSDKVirtualSmartNameHelper {
 private static volatile ZoomMeetingSDKVirtualSmartNameHelper instance = null;
 public static ZoomMeetingSDKVirtualSmartNameHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKVirtualSmartNameHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKVirtualSmartNameHelper();
    }
   }
  }
  return instance;
 }
 private native boolean isSupportVirtualNameTagImpl();
 /**
  * The status value is passed straight to native code, which alone decides whether it means smart
  * name tag mode.
  */
 private native boolean isVirtualSmartNameTagModeImpl(long virtualNameFeatureStatus);
 private native boolean enableVirtualNameTagFeatureImpl(boolean enable);
 private native boolean updateVirtualNameTagUserInfoImpl(List<CmmSmartNameTagUser> userInfo);
 private native List<CmmSmartNameTagUser> getVirtualSmartNameTagUsersImpl(long meetingNumber);
 public boolean isSupportVirtualNameTag() {
  return isSupportVirtualNameTagImpl();
 }
 public boolean isVirtualSmartNameTagMode(long virtualNameFeatureStatus) {
  return isVirtualSmartNameTagModeImpl(virtualNameFeatureStatus);
 }
 public boolean enableVirtualNameTagFeature(boolean enable) {
  return enableVirtualNameTagFeatureImpl(enable);
 }
 public boolean updateVirtualNameTagUserInfo(List<CmmSmartNameTagUser> userInfo) {
  return updateVirtualNameTagUserInfoImpl(userInfo);
 }
 /**
  * The parameter named virtualNameFeatureStatus is passed by position as the native meetingNumber
  * argument.
  */
 public List<CmmSmartNameTagUser> getVirtualSmartNameTagUsers(long virtualNameFeatureStatus) {
  return getVirtualSmartNameTagUsersImpl(virtualNameFeatureStatus);
 }
}
