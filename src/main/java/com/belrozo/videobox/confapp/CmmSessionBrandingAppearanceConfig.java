/*
 * A plain mutable holder for one participant's branding fields. It does no validation and doesn't
 * link any field to another: each getter returns the value last set, which is null for the strings
 * and 0 for validFields until a setter runs.
 */
package com.belrozo.videobox.confapp;

/**
 * A participant's session branding (name tag) the app hands to the meeting engine; validFields
 * tells the engine which of the fields to apply.
 */
public class CmmSessionBrandingAppearanceConfig {
    private String userGuid;
    /**
     * Stored as given, with no range check. This class defines no constants for its values and
     * never reads it itself.
     */
    private int validFields;
    private String nametagId;
    private String name;
    private String desc;
    private String pronouns;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getValidFields() {
        return validFields;
    }

    public void setValidFields(int validFields) {
        this.validFields = validFields;
    }

    public String getNametagId() {
        return nametagId;
    }

    public void setNametagId(String nametagId) {
        this.nametagId = nametagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPronouns() {
        return pronouns;
    }

    public void setPronouns(String pronouns) {
        this.pronouns = pronouns;
    }
}
