package us.zoom.internal.jni.bean;

/**
 * Plain data holder for an invitation to a meeting, with fields set directly and no validation.
 */
public class NativeMeetingSDKInvitationInfo {
 public long _meetingNo;
 public String _fromJid;
 public String _toJid;
}
