package us.zoom.internal.jni.bean;

/**
 * A country the meeting can call out to, filled in by the native engine.
 */
public class ZMMeetingPhoneSupportCoutryInfoNative {
    public String countryId;
    public String countryName;
    public String dtrCountryCode;
}
