/*
 * Pairs an audio profile number with a flag marking it mandatory. AudioSettingHelper returns one
 * from its native profile query, and both fields stay publicly mutable.
 */
package us.zoom.common.setting.audio;

public class AudioProfileResult {

    public int profile;

    public boolean is_mandatory;

    public  AudioProfileResult(int profile,boolean is_mandatory)
    {
        this.profile = profile;
        this.is_mandatory = is_mandatory;
    }

    public int getProfile() {
        return profile;
    }

    public boolean isIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }
}
