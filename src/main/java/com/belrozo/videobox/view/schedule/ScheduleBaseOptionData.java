/*
 * Holds the shared state of one option row on the meeting schedule screen and carries it across a
 * Parcel. Its fields fall into two groups. The first is written by writeToParcel and read back in
 * the same order by both the Parcel constructor and readFromParcel. The second is runtime only
 * (meetingItem, optionState, webinar, userType, canEditOption) and comes back at its defaults
 * after unparcelling. ScheduleCheckBoxOptionData calls super first when writing and reading, so
 * the base values sit at the front of the parcel. Setters only store values, while needRefresh,
 * getAlertOption and isLinkedOption are worked out from the stored flags on each call.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

/**
 * Abstract and without a CREATOR of its own, so a concrete subclass must supply one that calls the
 * Parcel constructor, as ScheduleCheckBoxOptionData does.
 */
public abstract class ScheduleBaseOptionData implements Parcelable {
    /**
     * Whether the row is shown, and the first value in the parcel; the template option view
     * switches it on and off several times while deciding visibility in initViewData.
     */
    private boolean optionVisible;
    @Nullable
    private String userId;
    /**
     * Stored apart from optionVisible; nothing in this class combines the two.
     */
    private boolean optionVisibleIfAdvanceOpen;
    /**
     * Protected so ScheduleCheckBoxOptionData can recompute it from hasDes and its checked state
     * without going through the setter.
     */
    protected boolean desPanelVisible = false;
    /**
     * 是否有描述。
     */
    protected boolean hasDes = false;
    /**
     * 是否可用。
     */
    private boolean enabled = true;
    /**
     * 描述。
     */
    @Nullable
    private String description;
    /**
     * 选项类型。
     */
    private int optionType;
    /**
     * 是否关联Advance高级选项。
     */
    private boolean controlByAdvance = false;
    /**
     * 是否在UI界面上修改了PMI配置。
     */
    private boolean checkPmiSettingChangeByUi = false;

    /**
     * 是否关联E2E.
     */
    private boolean controlByE2e = false;
    /**
     * 是否可编辑，不写入Parcel。
     */
    private boolean canEditOption = false;
    /**
     * 当前选项是否受PMI影响
     */
    private boolean controlByPmi = false;
    /**
     * 是否受F2F影响。
     */
    private boolean controlByF2f = true;
    /**
     * 是否使用PMI
     */
    private boolean usePmi = false;
    /**
     * 是否为E2EE 模式下的meeting.
     */
    private boolean e2eMeeting = false;
    /**
     * advance 是否显示
     */
    private boolean advanceShow = false;
    /**
     * 是否为编辑模式
     */
    private boolean editMeeting = false;
    /**
     * 选项原始的meeting数据。
     */
    @Nullable
    private ScheduledMeetingItem meetingItem;
    /**
     * The schedule panel's state, the meeting's webinar flag and the user type, pushed from the
     * view model each time the option's view attaches (so they are not parcelled).
     */
    @Nullable
    private SchedulePanelState optionState;
    private boolean webinar = false;
    private int userType = 0;


    /**
     * Starts every flag at its field default; because controlByF2f starts true, a fresh instance
     * already answers needRefresh() with true until setControlByF2f(false) is called.
     */
    public ScheduleBaseOptionData() {

    }

    public void setOptionState(@Nullable SchedulePanelState optionState) {
        this.optionState = optionState;
    }

    @Nullable
    public SchedulePanelState getOptionState() {
        return optionState;
    }

    public void setWebinar(boolean webinar) {
        this.webinar = webinar;
    }

    public boolean isWebinar() {
        return webinar;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    /** Whether refresh events re-read this option: it depends on the PMI, E2EE or F2F choice. */
    public boolean needRefresh() {
        return controlByPmi || controlByE2e || controlByF2f;
    }

    /**
     * Not parcelled, so the Parcel constructor leaves it null and getMeetingItem returns null on
     * an unparcelled copy until this is called again.
     */
    public void setMeetingItem(@Nullable ScheduledMeetingItem meetingItem) {
        this.meetingItem = meetingItem;
    }

    /**
     * Empty hook; setUserId does not call it, so a subclass reaction to a new user id runs only
     * when a caller invokes it directly.
     */
    public void onUserIdSet(@Nullable String userId) {
    }

    public int getOptionType() {
        return optionType;
    }

    public boolean isAdvanceShow() {
        return advanceShow;
    }

    public boolean isCheckPmiSettingChangeByUi() {
        return checkPmiSettingChangeByUi;
    }

    public void setOptionVisible(boolean optionVisible) {
        this.optionVisible = optionVisible;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public ScheduledMeetingItem getMeetingItem() {
        return meetingItem;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public void setControlByE2e(boolean controlByE2e) {
        this.controlByE2e = controlByE2e;
    }

    public void setControlByPmi(boolean controlByPmi) {
        this.controlByPmi = controlByPmi;
    }

    public void setCheckPmiSettingChangeByUi(boolean checkPmiSettingChangeByUi) {
        this.checkPmiSettingChangeByUi = checkPmiSettingChangeByUi;
    }

    public boolean isControlByAdvance() {
        return controlByAdvance;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setAdvanceShow(boolean advanceShow) {
        this.advanceShow = advanceShow;
    }

    /**
     * Empty here; ScheduleCheckBoxOptionData overrides it to store the value in cmcChecked, so on
     * other subclasses the call has no effect.
     */
    public void onCmcCheckedChanged(boolean isChecked) {
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setControlByAdvance(boolean controlByAdvance) {
        this.controlByAdvance = controlByAdvance;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public void setCanEditOption(boolean canEditOption) {
        this.canEditOption = canEditOption;
    }

    public void setDesPanelVisible(boolean desPanelVisible) {
        this.desPanelVisible = desPanelVisible;
    }

    public void setE2eMeeting(boolean e2eMeeting) {
        this.e2eMeeting = e2eMeeting;
    }

    public void setEditMeeting(boolean editMeeting) {
        this.editMeeting = editMeeting;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHasDes(boolean hasDes) {
        this.hasDes = hasDes;
    }

    /**
     * Empty here; ScheduleCheckBoxOptionData overrides it to write desPanelVisible directly, while
     * the base leaves that to setDesPanelVisible.
     */
    public void onDesPanelChanged(boolean desPanelVisible) {
    }

    public void setUsePmi(boolean usePmi) {
        this.usePmi = usePmi;
    }

    public void setControlByF2f(boolean controlByF2f) {
        this.controlByF2f = controlByF2f;
    }

    public void setOptionVisibleIfAdvanceOpen(boolean optionVisibleIfAdvanceOpen) {
        this.optionVisibleIfAdvanceOpen = optionVisibleIfAdvanceOpen;
    }

    public boolean isControlByE2e() {
        return controlByE2e;
    }

    public boolean isControlByF2f() {
        return controlByF2f;
    }

    public boolean isControlByPmi() {
        return controlByPmi;
    }

    public boolean canEditOption() {
        return canEditOption;
    }

    public boolean isDesPanelVisible() {
        return desPanelVisible;
    }

    public boolean isE2eMeeting() {
        return e2eMeeting;
    }

    public boolean isEditMeeting() {
        return editMeeting;
    }

    /** Which failure alert fits this option: true for the edit-meeting one, false for the schedule one. */
    public boolean getAlertOption() {
        return editMeeting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasDes() {
        return hasDes;
    }

    public boolean isOptionVisible() {
        return optionVisible;
    }

    public boolean isOptionVisibleIfAdvanceOpen() {
        return optionVisibleIfAdvanceOpen;
    }

    public boolean isUsePmi() {
        return usePmi;
    }

    /**
     * Reads the same 19 values in the same order as the Parcel constructor and writeToParcel: 16
     * booleans stored as bytes, where any non-zero byte means true, plus two nullable strings and
     * one int. A field change means editing all three methods together, or every later value is
     * read from the wrong position.
     */
    public void readFromParcel(Parcel source) {
        this.optionVisible = source.readByte() != 0;
        this.optionVisibleIfAdvanceOpen = source.readByte() != 0;
        this.userId = source.readString();
        this.desPanelVisible = source.readByte() != 0;
        this.hasDes = source.readByte() != 0;
        this.description = source.readString();
        this.enabled = source.readByte() != 0;
        this.optionType = source.readInt();
        this.controlByAdvance = source.readByte() != 0;
        this.checkPmiSettingChangeByUi = source.readByte() != 0;
        this.controlByE2e = source.readByte() != 0;
        this.controlByPmi = source.readByte() != 0;
        this.usePmi = source.readByte() != 0;
        this.e2eMeeting = source.readByte() != 0;
        this.advanceShow = source.readByte() != 0;
        this.editMeeting = source.readByte() != 0;
        // autoAddParticipants and focusModeAllowed are declared at the bottom of the class but
        // travel between editMeeting and controlByF2f in the parcel.
        this.autoAddParticipants = source.readByte() != 0;
        this.focusModeAllowed = source.readByte() != 0;
        this.controlByF2f = source.readByte() != 0;
    }

    /**
     * Used by subclass CREATORs to rebuild an instance, and its body matches readFromParcel line
     * for line. Fields not in the parcel (meetingItem, optionState, webinar, userType,
     * canEditOption) keep their defaults, so optionState is null until it is set again.
     */
    public ScheduleBaseOptionData(Parcel source) {
        this.optionVisible = source.readByte() != 0;
        this.optionVisibleIfAdvanceOpen = source.readByte() != 0;
        this.userId = source.readString();
        this.desPanelVisible = source.readByte() != 0;
        this.hasDes = source.readByte() != 0;
        this.description = source.readString();
        this.enabled = source.readByte() != 0;
        this.optionType = source.readInt();
        this.controlByAdvance = source.readByte() != 0;
        this.checkPmiSettingChangeByUi = source.readByte() != 0;
        this.controlByE2e = source.readByte() != 0;
        this.controlByPmi = source.readByte() != 0;
        this.usePmi = source.readByte() != 0;
        this.e2eMeeting = source.readByte() != 0;
        this.advanceShow = source.readByte() != 0;
        this.editMeeting = source.readByte() != 0;
        this.autoAddParticipants = source.readByte() != 0;
        this.focusModeAllowed = source.readByte() != 0;
        this.controlByF2f = source.readByte() != 0;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Log text whose keys differ from the field names, for example desStr for description and
     * mOptionType for optionType.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmBaseScheduleOptionData{" +
                "isOptionVisible=" + optionVisible +
                ", userId='" + userId + '\'' +
                ", isDesPanelVisible=" + desPanelVisible +
                ", hasDes=" + hasDes +
                ", desStr='" + description + '\'' +
                ", isEnabled=" + enabled +
                ", mOptionType=" + optionType +
                ", isControlByAdvance=" + controlByAdvance +
                ", checkPmiSettingChangeByUi=" + checkPmiSettingChangeByUi +
                ", isControlByE2e=" + controlByE2e +
                ", isControlByPMI=" + controlByPmi +
                ", isUsePmi=" + usePmi +
                ", isE2EEMeeting=" + e2eMeeting +
                ", isAdvanceShow=" + advanceShow +
                ", isEditMeeting=" + editMeeting +
                ", isOptionVisibleIfAdvanceOpen=" + optionVisibleIfAdvanceOpen +
                ", isControlByF2f=" + controlByF2f +
                '}';
    }

    /**
     * Writes the parcelled fields in the fixed order the two readers expect, each boolean as one
     * byte, 1 or 0. userId and description may be null because Parcel.writeString accepts null and
     * readString returns it. A subclass must call this first and append after it, and the flags
     * argument is not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(optionVisible ? (byte) (1) : (byte) (0));
        dest.writeByte(optionVisibleIfAdvanceOpen ? (byte) (1) : (byte) (0));
        dest.writeString(this.userId);
        dest.writeByte(desPanelVisible ? (byte) (1) : (byte) (0));
        dest.writeByte(hasDes ? (byte) (1) : (byte) (0));
        dest.writeString(this.description);
        dest.writeByte(enabled ? (byte) (1) : (byte) (0));
        dest.writeInt(this.optionType);
        dest.writeByte(controlByAdvance ? (byte) (1) : (byte) (0));
        dest.writeByte(checkPmiSettingChangeByUi ? (byte) (1) : (byte) (0));
        dest.writeByte(controlByE2e ? (byte) (1) : (byte) (0));
        dest.writeByte(controlByPmi ? (byte) (1) : (byte) (0));
        dest.writeByte(usePmi ? (byte) (1) : (byte) (0));
        dest.writeByte(e2eMeeting ? (byte) (1) : (byte) (0));
        dest.writeByte(advanceShow ? (byte) (1) : (byte) (0));
        dest.writeByte(editMeeting ? (byte) (1) : (byte) (0));
        dest.writeByte(autoAddParticipants ? (byte) (1) : (byte) (0));
        dest.writeByte(focusModeAllowed ? (byte) (1) : (byte) (0));
        dest.writeByte(controlByF2f ? (byte) (1) : (byte) (0));
    }

    /**
     * Options whose state other options follow: the view model forwards their switch to the
     * options linked to them (see ZmScheduleViewModel.applyOptionSwitch).
     */
    public boolean isLinkedOption() {
        // optionType is an int compared against ScheduleOptionType ordinals, so it only matches
        // when it was set from ordinal() of that enum. For example, a type of useF2f.ordinal()
        // returns true, while any type outside these twelve returns false.
        return optionType == ZmScheduleViewModel.ScheduleOptionType.addToCalendar.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.addToGoogleCalendar.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.useCMC.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.pmiEnableJBH.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.autoRecording.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.startAllAic.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.autoStartSummary.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.autoStartQuery.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.useF2f.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.requestUnmute.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.moderatedUnmute.ordinal()
                || optionType == ZmScheduleViewModel.ScheduleOptionType.autoRecordingForF2f.ordinal();
    }

    /**
     * Declared here but parcelled in the middle of the base sequence, after editMeeting; both are
     * false on a fresh instance.
     */
    private boolean autoAddParticipants = false;
    private boolean focusModeAllowed = false;

    public void setAutoAddParticipants(boolean autoAddParticipants) {
        this.autoAddParticipants = autoAddParticipants;
    }

    public boolean isAutoAddParticipants() {
        return autoAddParticipants;
    }

    public void setFocusModeAllowed(boolean focusModeAllowed) {
        this.focusModeAllowed = focusModeAllowed;
    }

    public boolean isFocusModeAllowed() {
        return focusModeAllowed;
    }
}
