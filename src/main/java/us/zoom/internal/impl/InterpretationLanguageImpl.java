package us.zoom.internal.impl;

import us.zoom.sdk.IInterpretationLanguage;

/**
 * One interpretation language: its SDK id (its index in the engine's language list, -2 for the
 * main audio), the engine's abbreviation and the name shown to users.
 */
public class InterpretationLanguageImpl implements IInterpretationLanguage {
    private final int languageId;
    private final String languageAbbreviations;
    private final String languageName;

    public InterpretationLanguageImpl(int languageId, String languageAbbreviations, String languageName) {
        this.languageId = languageId;
        this.languageAbbreviations = languageAbbreviations;
        this.languageName = languageName;
    }

    @Override
    public int getLanguageID() {
        return languageId;
    }

    @Override
    public String getLanguageAbbreviations() {
        return languageAbbreviations;
    }

    public String getLanguageName() {
        return languageName;
    }
}
