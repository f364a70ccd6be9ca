package us.zoom.internal.jni.bean;

/**
 * A language of interpretation (its abbreviation and the name shown), filled in by the native engine.
 */
public class InterpretationLanguageDetailNative {
    public String languageId;
    public String displayName;
}
