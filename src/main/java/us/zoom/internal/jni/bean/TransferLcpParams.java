/*
 * Carries an lcp string with user, resource, token, device and companion data; the empty
 * constructor leaves strings null and the flag false for the caller to fill.
 */
package us.zoom.internal.jni.bean;

public class TransferLcpParams {
 public String userId;
 public String resourceId;
 public String lcp;
 public boolean isCompanion;
 public String token;
 public String deviceId;
 public TransferLcpParams() {
 }
 public TransferLcpParams(String userId, String resourceId, String lcp, boolean isCompanion, String token, String deviceId) {
  this.userId = userId;
  this.resourceId = resourceId;
  this.lcp = lcp;
  this.isCompanion = isCompanion;
  this.token = token;
  this.deviceId = deviceId;
 }
}
