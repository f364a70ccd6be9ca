package us.zoom.internal.jni.bean;

/**
 * One interpreter set up on the web: email and both languages as SDK index and engine
 * abbreviation. Plain data holder filled by the engine.
 */
public class WebInterpreterInfoNative {
    public String email;
    public int firstLanguage;
    public String firstLanguageID;
    public int secondLanguage;
    public String secondLanguageID;
}
