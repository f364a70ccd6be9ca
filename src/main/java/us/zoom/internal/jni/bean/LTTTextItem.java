package us.zoom.internal.jni.bean;

/**
 * One live-transcription line as the engine hands it over: the message, its speaker and when it
 * was said.
 */
public class LTTTextItem {
    public String messageId;
    public String msgContent;
    public long speakerId;
    public String screenName;
    public long timeStamp;
}
