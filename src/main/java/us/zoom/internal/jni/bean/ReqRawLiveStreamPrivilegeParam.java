package us.zoom.internal.jni.bean;

/**
 * A participant's request for the raw live stream privilege, as the engine reports it.
 */
public class ReqRawLiveStreamPrivilegeParam {
 public String reqId;
 public long userId;
 public String userName;
 public String reqURL;
 public String reqName;
 public ReqRawLiveStreamPrivilegeParam(String reqId, long userId, String userName, String reqURL, String reqName) {
  this.reqId = reqId;
  this.userId = userId;
  this.userName = userName;
  this.reqURL = reqURL;
  this.reqName = reqName;
 }
}
