package us.zoom.internal.jni.bean;

import us.zoom.sdk.ISignInterpretationLanguageInfo;

/**
 * A sign language as the meeting engine lists it, keyed by its language ID.
 */
public class ISignInterpretationLanguageInfoImpl implements ISignInterpretationLanguageInfo {
    private final String signLanguageID;

    public ISignInterpretationLanguageInfoImpl(String signLanguageID) {
        this.signLanguageID = signLanguageID;
    }

    public String getSignLanguageID() {
        return signLanguageID;
    }
}
