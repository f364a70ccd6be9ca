/*
 * Describes one meeting running on another device. It holds the device id, name, resource string
 * and resource type, the meeting topic, and a nested set of capability flags. The can* checks read
 * only those flags. The action methods read only deviceId and resource, pass both through
 * StringUtils.safeString, and call the conference app's transferMeetingFromDevice with true for a
 * companion join or false for a move. clone also copies the flags object, so a copy's capabilities
 * can change without touching the source.
 */
package com.belrozo.videobox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.libtools.utils.StringUtils;

/**
 * A meeting running on another of the user's devices (or, as ZRMeetingActionDialog, on the paired room):
 * the device, the meeting's topic and what can be done with it from here.
 */
public class PairedZRConfHolder implements Cloneable {

    /** What the meeting allows from here; filled from the transfer list or from the paired room's answer. */
    public static class PairedZRConfListener implements Cloneable {
        /**
         * All five flags start false, so a new holder reports no possible action until the setters
         * run.
         */
        private boolean transferEnabled;
        private boolean supportCompanionMode;
        private boolean supportSwitchComputer;
        private boolean supportSwitchComputerOnly;
        private boolean supportConnectCompanionMode;

        public boolean isTransferEnabled() {
            return transferEnabled;
        }

        public void setTransferEnabled(boolean transferEnabled) {
            this.transferEnabled = transferEnabled;
        }

        public boolean isSupportCompanionMode() {
            return supportCompanionMode;
        }

        public void setSupportCompanionMode(boolean supportCompanionMode) {
            this.supportCompanionMode = supportCompanionMode;
        }

        public boolean isSupportSwitchComputer() {
            return supportSwitchComputer;
        }

        public void setSupportSwitchComputer(boolean supportSwitchComputer) {
            this.supportSwitchComputer = supportSwitchComputer;
        }

        public boolean isSupportSwitchComputerOnly() {
            return supportSwitchComputerOnly;
        }

        public void setSupportSwitchComputerOnly(boolean supportSwitchComputerOnly) {
            this.supportSwitchComputerOnly = supportSwitchComputerOnly;
        }

        public boolean isSupportConnectCompanionMode() {
            return supportConnectCompanionMode;
        }

        public void setSupportConnectCompanionMode(boolean supportConnectCompanionMode) {
            this.supportConnectCompanionMode = supportConnectCompanionMode;
        }

        /**
         * Every field is a primitive boolean, so the shallow copy from Object.clone is already a
         * full, independent copy. The class implements Cloneable, so the catch is not reached.
         */
        @NonNull
        @Override
        protected PairedZRConfListener clone() {
            try {
                return (PairedZRConfListener) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Nullable
    private String deviceId;
    @Nullable
    private String deviceName;
    @Nullable
    private String resource;
    private int resourceType;
    @Nullable
    private String meetingTopic;
    /**
     * Not null: it is created with the holder and replaced only in clone. getActions hands out
     * this same object, so setting a flag on it changes what the can* methods return.
     */
    @NonNull
    private PairedZRConfListener actions = new PairedZRConfListener();

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @Nullable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(@Nullable String deviceName) {
        this.deviceName = deviceName;
    }

    /** The device's (room's) name. */
    public void setName(@Nullable String name) {
        // Writes the same field as setDeviceName, so whichever of the two runs last wins.
        setDeviceName(name);
    }

    @Nullable
    public String getResource() {
        return resource;
    }

    public void setResource(@Nullable String resource) {
        this.resource = resource;
    }

    /** The kind of device: 1 a desktop; 0 and 5 show no device. */
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Nullable
    public String getMeetingTopic() {
        return meetingTopic;
    }

    public void setMeetingTopic(@Nullable String meetingTopic) {
        this.meetingTopic = meetingTopic;
    }

    /** The meeting's title. */
    public void setTitle(@Nullable String title) {
        // Writes the same field as setMeetingTopic, so the later call wins.
        setMeetingTopic(title);
    }

    @NonNull
    public PairedZRConfListener getActions() {
        return actions;
    }

    /**
     * Either flag is enough: with transfer off but switch-computer on, the result is still true.
     */
    public boolean canSwitch() {
        return actions.isTransferEnabled() || actions.isSupportSwitchComputer();
    }

    public boolean canSwitchToMyDevice() {
        return actions.isSupportSwitchComputerOnly();
    }

    /**
     * Either companion flag is enough; both false gives false.
     */
    public boolean canConnectCompanionMode() {
        return actions.isSupportCompanionMode() || actions.isSupportConnectCompanionMode();
    }

    /** Joins the meeting here as a companion of the device it runs on. */
    public void joinMeeting(@Nullable FragmentManager fragmentManager) {
        // The final true is what sets this apart from switchMeeting, which sends the same device
        // id and resource with false.
        ZmPTApp.getInstance().getConfApp().transferMeetingFromDevice(StringUtils.safeString(deviceId),
                StringUtils.safeString(resource), true);
    }

    /** Moves the meeting from the device it runs on to this one. */
    public void switchMeeting(@Nullable FragmentManager fragmentManager) {
        ZmPTApp.getInstance().getConfApp().transferMeetingFromDevice(StringUtils.safeString(deviceId),
                StringUtils.safeString(resource), false);
    }

    /**
     * A retry sends exactly the same move request again and keeps no state from the earlier
     * attempt.
     */
    public void switchMeetingOnRetry(@Nullable FragmentManager fragmentManager) {
        switchMeeting(fragmentManager);
    }

    /**
     * Takes the same path as switchMeeting, so it sends false, not the companion request.
     */
    public void switchToMyDevice(@Nullable FragmentManager fragmentManager) {
        switchMeeting(fragmentManager);
    }

    /**
     * Same as joinMeeting, so it sends the companion request with true.
     */
    public void connectCompanion(@Nullable FragmentManager fragmentManager) {
        joinMeeting(fragmentManager);
    }

    @Nullable
    @Override
    public PairedZRConfHolder clone() {
        try {
            PairedZRConfHolder copy = (PairedZRConfHolder) super.clone();
            // Without this line the copy would share the flags object with the source, and setting
            // a flag on one would change both. The String fields are immutable and can stay
            // shared.
            copy.actions = actions.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
