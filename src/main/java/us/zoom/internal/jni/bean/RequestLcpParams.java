/*
 * Bundles user, resource, meeting number, companion flag and device ID into one object; the
 * constructor fills every field and nothing validates them.
 */
package us.zoom.internal.jni.bean;

public class RequestLcpParams {
 public String userId;
 public String resourceId;
 public long meetingNum;
 public boolean isCompanion;
 public String deviceId;
 public RequestLcpParams(String userId, String resourceId, long meetingNum, boolean isCompanion, String deviceId) {
  this.userId = userId;
  this.resourceId = resourceId;
  this.meetingNum = meetingNum;
  this.isCompanion = isCompanion;
  this.deviceId = deviceId;
 }
}
