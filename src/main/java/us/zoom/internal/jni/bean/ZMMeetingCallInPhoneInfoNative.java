package us.zoom.internal.jni.bean;

/**
 * A dial-in number of the meeting, filled in by the native engine.
 */
public class ZMMeetingCallInPhoneInfoNative {
    public String id;
    public String code;
    public String number;
    public String displaynumber;
    public String name;
    public int type;
}
