package us.zoom.sdk;

/**
 * Language entry: the int ID used across interpretation calls, and its abbreviation.
 */
public interface IInterpretationLanguage {
	int getLanguageID();
	String getLanguageAbbreviations();
}
