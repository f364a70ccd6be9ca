package us.zoom.internal.jni.bean;

/**
 * Plain data holder for one contact's presence, with fields set directly and no validation.
 */
public class NativePresenceInfoItem {
 public String _jid;
 public int _presence;
}
