/*
 * Holds the five text fields of one disclaimer, set once in the constructor and read through
 * getters. No setter is declared, so the values do not change after construction.
 */
package us.zoom.sdk;

public class DisclaimerInfo {

    private String mLanguage;
    private String mTitle;
    private String mDescription;
    private String mLinkUrl;
    private String mLinkText;

    public DisclaimerInfo(String language, String title, String description, String linkUrl, String linkText) {
        this.mLanguage = language;
        this.mTitle = title;
        this.mDescription = description;
        this.mLinkUrl = linkUrl;
        this.mLinkText = linkText;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes. A null field prints as the word null, because
        // string concatenation converts null that way.
        return "DisclaimerInfo{mLanguage='" + mLanguage + '\'' + ", mTitle='" + mTitle + '\'' + ", mDescription='" + mDescription + '\'' + ", mLinkUrl='" + mLinkUrl + '\'' + ", mLinkText='" + mLinkText + '\'' + '}';
    }

    public String getDescription() {
        return this.mDescription;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    public String getLinkText() {
        return this.mLinkText;
    }

    public String getLinkUrl() {
        return this.mLinkUrl;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
