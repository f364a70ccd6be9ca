/*
 * Extends the base option state with what a checkbox row needs: its own checked state, related
 * checked states of other options, and lock and control markers. Nine of the added booleans are
 * appended to the parcel after the base values, in the same order in writeToParcel, readFromParcel
 * and the Parcel constructor. templateLocked, meetingLocked, pmiControlled, summaryChecked,
 * queryChecked, startAllAicChecked and watermarkAllowed are runtime only and come back false.
 * Among the setters, only setChkChecked has a side effect: it recomputes the protected
 * desPanelVisible from hasDes and the new checked state.
 */
package com.belrozo.videobox.view.schedule;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.CurrentUserProfiles;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ScheduleCheckBoxOptionData extends ScheduleBaseOptionData {
    /**
     * Rebuilds through the Parcel constructor, which reads the base values before the nine
     * checkbox flags, so it must be fed a parcel written by this class's writeToParcel.
     */
    public static final Parcelable.Creator<ScheduleCheckBoxOptionData> CREATOR =
            new Parcelable.Creator<ScheduleCheckBoxOptionData>() {

                @Override
                public ScheduleCheckBoxOptionData createFromParcel(Parcel source) {
                    return new ScheduleCheckBoxOptionData(source);
                }

                @Override
                public ScheduleCheckBoxOptionData[] newArray(int size) {
                    return new ScheduleCheckBoxOptionData[size];
                }
            };

    private boolean chkChecked = false;
    private boolean authUserChecked = false;
    /**
     * Defaults to true, unlike the other checkbox flags.
     */
    private boolean desControlByChk = true;
    private boolean cmcChecked = false;
    private boolean repeated = false;
    private boolean controlByAltHost = false;
    private boolean controlByUserType = false;
    private boolean resetByTemplate = false;
    /**
     * templateLocked, meetingLocked and pmiControlled are not parcelled, so they read false after
     * unparcelling until set again.
     */
    private boolean templateLocked = false;
    private boolean meetingLocked = false;
    private boolean pmiControlled = false;
    private boolean f2fChecked = false;

    public ScheduleCheckBoxOptionData() {
        super();
    }

    public ScheduleCheckBoxOptionData(Parcel source) {
        super(source);
        this.chkChecked = source.readByte() != 0;
        this.authUserChecked = source.readByte() != 0;
        this.desControlByChk = source.readByte() != 0;
        this.cmcChecked = source.readByte() != 0;
        this.repeated = source.readByte() != 0;
        this.controlByAltHost = source.readByte() != 0;
        this.controlByUserType = source.readByte() != 0;
        this.resetByTemplate = source.readByte() != 0;
        this.f2fChecked = source.readByte() != 0;
    }

    /**
     * Only recomputes desPanelVisible. With hasDes true and chkChecked false the panel is hidden,
     * and after setChkChecked(true) it becomes visible; with hasDes false it stays hidden either
     * way.
     */
    private void updateEnabledState() {
        desPanelVisible = hasDes && chkChecked;
    }

    public void setTemplateLocked(boolean templateLocked) {
        this.templateLocked = templateLocked;
    }

    public void setMeetingLocked(boolean meetingLocked) {
        this.meetingLocked = meetingLocked;
    }

    public boolean isChkChecked() {
        return chkChecked;
    }

    public boolean isAuthUserChecked() {
        return authUserChecked;
    }

    public boolean isCmcChecked() {
        return cmcChecked;
    }

    /**
     * Same value as isChkChecked.
     */
    public boolean isChecked() {
        return chkChecked;
    }

    public boolean isControlByAltHost() {
        return controlByAltHost;
    }

    public boolean isControlByUserType() {
        return controlByUserType;
    }

    public boolean isDesControlByChk() {
        return desControlByChk;
    }

    public boolean isF2fChecked() {
        return f2fChecked;
    }

    public boolean isPmiControlled() {
        return pmiControlled;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public boolean isResetByTemplate() {
        return resetByTemplate;
    }

    public boolean isTemplateLocked() {
        return templateLocked;
    }

    public boolean isMeetingLocked() {
        return meetingLocked;
    }

    /**
     * Reads the base block through super first, then the nine checkbox flags; desPanelVisible is
     * taken from the parcel as written, not recomputed through updateEnabledState.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.chkChecked = source.readByte() != 0;
        this.authUserChecked = source.readByte() != 0;
        this.desControlByChk = source.readByte() != 0;
        this.cmcChecked = source.readByte() != 0;
        this.repeated = source.readByte() != 0;
        this.controlByAltHost = source.readByte() != 0;
        this.controlByUserType = source.readByte() != 0;
        this.resetByTemplate = source.readByte() != 0;
        this.f2fChecked = source.readByte() != 0;
    }

    /**
     * Records the new state without touching chkChecked or desPanelVisible.
     */
    @Override
    public void onCmcCheckedChanged(boolean isChecked) {
        cmcChecked = isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets the panel flag directly, so a later setChkChecked call overwrites it with hasDes &&
     * chkChecked.
     */
    @Override
    public void onDesPanelChanged(boolean desPanelVisible) {
        this.desPanelVisible = desPanelVisible;
    }

    public void setAuthUserChecked(boolean authUserChecked) {
        this.authUserChecked = authUserChecked;
    }

    /**
     * setHasDes does not recompute the panel, so call it before this setter. setChkChecked(true)
     * followed by setHasDes(true) leaves desPanelVisible false until the checked state is set
     * again.
     */
    public void setChkChecked(boolean chkChecked) {
        this.chkChecked = chkChecked;
        updateEnabledState();
    }

    public void setControlByAltHost(boolean controlByAltHost) {
        this.controlByAltHost = controlByAltHost;
    }

    public void setControlByUserType(boolean controlByUserType) {
        this.controlByUserType = controlByUserType;
    }

    public void setDesControlByChk(boolean desControlByChk) {
        this.desControlByChk = desControlByChk;
    }

    public void setF2fChecked(boolean f2fChecked) {
        this.f2fChecked = f2fChecked;
    }

    public void setPmiControlled(boolean pmiControlled) {
        this.pmiControlled = pmiControlled;
    }

    public void setResetByTemplate(boolean resetByTemplate) {
        this.resetByTemplate = resetByTemplate;
    }

    /**
     * Lists only the nine parcelled checkbox flags, not the base fields.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmBaseScheduleCheckBoxOptionData{" +
                "isChkChecked=" + chkChecked +
                ", isAuthUserChecked=" + authUserChecked +
                ", isDesControlByChk=" + desControlByChk +
                ", isCMCChecked=" + cmcChecked +
                ", isRepeated=" + repeated +
                ", isControlByAltHost=" + controlByAltHost +
                ", isControlByUserType=" + controlByUserType +
                ", isResetByTemplate=" + resetByTemplate +
                ", isF2fChecked=" + f2fChecked +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must run first so the base values come before these nine bytes, matching the read
        // order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeByte(chkChecked ? (byte) (1) : (byte) (0));
        dest.writeByte(authUserChecked ? (byte) (1) : (byte) (0));
        dest.writeByte(desControlByChk ? (byte) (1) : (byte) (0));
        dest.writeByte(cmcChecked ? (byte) (1) : (byte) (0));
        dest.writeByte(repeated ? (byte) (1) : (byte) (0));
        dest.writeByte(controlByAltHost ? (byte) (1) : (byte) (0));
        dest.writeByte(controlByUserType ? (byte) (1) : (byte) (0));
        dest.writeByte(resetByTemplate ? (byte) (1) : (byte) (0));
        dest.writeByte(f2fChecked ? (byte) (1) : (byte) (0));
    }

    /**
     * The start-all AI Companion row keeps the summary and query states it follows; the summary
     * and query rows keep the start-all state. Not parcelled.
     */
    private boolean summaryChecked = false;
    private boolean queryChecked = false;
    private boolean startAllAicChecked = false;
    /**
     * Runtime only, like the AI Companion flags above; it is not written to the parcel.
     */
    private boolean watermarkAllowed = false;

    public boolean isSummaryChecked() {
        return summaryChecked;
    }

    public void setSummaryChecked(boolean summaryChecked) {
        this.summaryChecked = summaryChecked;
    }

    public boolean isQueryChecked() {
        return queryChecked;
    }

    public void setQueryChecked(boolean queryChecked) {
        this.queryChecked = queryChecked;
    }

    public boolean isStartAllAicChecked() {
        return startAllAicChecked;
    }

    public void setStartAllAicChecked(boolean startAllAicChecked) {
        this.startAllAicChecked = startAllAicChecked;
    }

    public boolean isWatermarkAllowed() {
        return watermarkAllowed;
    }

    public void setWatermarkAllowed(boolean watermarkAllowed) {
        this.watermarkAllowed = watermarkAllowed;
    }

    /** The watermark rows follow the authentication option. */
    public boolean isControlByAuthentication() {
        // Reads the option type stored on the base, so it returns true only after setOptionType
        // was given the audioWaterMark or waterMark ordinal.
        return getOptionType() == ZmScheduleViewModel.ScheduleOptionType.audioWaterMark.ordinal()
                || getOptionType() == ZmScheduleViewModel.ScheduleOptionType.waterMark.ordinal();
    }

    /** Whether the signed-in profile has calendar integration on. */
    public boolean isGoogleCalendarEnabled() {
        // Looked up on every call rather than stored; with no current profile the answer is false,
        // and the option's own userId is not consulted.
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        return profile != null && profile.isCalendarIntegrationEnabled();
    }
}
