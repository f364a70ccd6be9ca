package us.zoom.internal.jni.bean;

/**
 * Plain data holder for a declined meeting invitation, with fields set directly and no validation.
 */
public class NativeDeclineMeetingParam {
 public long _meetingNo;
 public String _jid;
 public boolean _isDeclinedByMyOtherDevice;
}
